/*
 * Worker-thread step of the image loader. It takes the bytes from the disk cache or downloads and
 * stores them, then decodes them subsampled towards size. It puts the bitmap in the memory cache
 * and posts an ImageShowTask to the main thread.
 */
package com.jaltaren.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * 子线程读取或下载图片
 */
final class ImageLoadTask implements Runnable {
	private final ImageLoader loader;
	private final String url;
	private final ImageView imageView;
	private final int size;

	ImageLoadTask(ImageLoader loader, String url, ImageView imageView, int size) {
		this.loader = loader;
		this.url = url;
		this.imageView = imageView;
		this.size = size;
	}

	@Override
	public final void run() {
		byte[] data = loader.diskCache.get(url);
		try {
			if (data == null) {
				// Only a disk miss reaches the network, and try-with-resources closes the stream.
				try (InputStream in = new URL(url).openConnection().getInputStream()) {
					data = in.readAllBytes();
				}
				loader.diskCache.put(url, data);
			}
		} catch (Exception e) {
			// A failed download leaves the view as it was.
			e.printStackTrace();
			return;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass fills only the dimensions into options and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		// Halves the picture while it stays at least size on both sides, e.g. 800 for 220 gives 400.
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= size && options.outHeight / (sampleSize * 2) >= size) {
			sampleSize *= 2;
		}
		// A fresh Options is needed because the first one still has inJustDecodeBounds set.
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		// Null when the bytes are not a decodable image; nothing is cached or shown then.
		if (bitmap != null) {
			loader.memoryCache.put(url, bitmap);
			loader.handler.post(new ImageShowTask(loader, url, imageView, bitmap));
		}
	}
}
