/*
 * Entry point for showing remote pictures. displayImage records which url the view wants and
 * serves a memory hit at once on the calling thread. Otherwise it queues an ImageLoadTask on a
 * shared pool, which later posts an ImageShowTask through the main-looper handler.
 */
package com.jaltaren.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步加载图片：先内存缓存，再磁盘缓存，最后下载
 */
public final class ImageLoader {
	/**
	 * Static, so all loaders share at most three concurrent loads.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	final Handler handler = new Handler(Looper.getMainLooper());
	final CacheManager memoryCache;
	final DiskCache diskCache;
	/** The url each view was last bound to; a recycled row drops the pictures of its old url. */
	final Map<ImageView, String> boundUrls = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	public ImageLoader(Context context) {
		memoryCache = new CacheManager(context);
		diskCache = new DiskCache(context);
	}

	/**
	 * Shows the picture of url in imageView, decoded down to about size pixels. The last argument
	 * is not used.
	 */
	public void displayImage(String url, ImageView imageView, int size, String mode) {
		// Recorded before any lookup, so a task finishing later can tell that the view has moved
		// on.
		boundUrls.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			executor.execute(new ImageLoadTask(this, url, imageView, size));
		}
	}
}
