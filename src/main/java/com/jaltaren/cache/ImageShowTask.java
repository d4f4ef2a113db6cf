/*
 * Posted by ImageLoadTask to the main handler, because views are changed only on the UI thread.
 * The bitmap is already in the memory cache, so a skipped show costs no new download.
 */
package com.jaltaren.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * UI线程显示图片
 */
final class ImageShowTask implements Runnable {
	private final ImageLoader loader;
	private final String url;
	private final ImageView imageView;
	private final Bitmap bitmap;

	ImageShowTask(ImageLoader loader, String url, ImageView imageView, Bitmap bitmap) {
		this.loader = loader;
		this.url = url;
		this.imageView = imageView;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		// Skipped when the row has been bound to another url meanwhile.
		if (url.equals(loader.boundUrls.get(imageView))) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
