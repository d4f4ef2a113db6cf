/*
 * A process-wide LruCache of decoded bitmaps keyed by url; the constructor ignores its context.
 */
package com.jaltaren.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片内存缓存，整个应用共用一份
 */
public final class CacheManager {
	/** One cache for the whole app, so every instance sees and clears the same pictures. */
	private static final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		// Counts each entry by its byte count, so the limit of one eighth of maxMemory is in
		// bytes; e.g. a 400x400 ARGB_8888 bitmap costs 640000.
		@Override
		protected int sizeOf(String url, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};

	public CacheManager(Context context) {
	}

	Bitmap get(String url) {
		return bitmaps.get(url);
	}

	void put(String url, Bitmap bitmap) {
		bitmaps.put(url, bitmap);
	}

	public void clear() {
		bitmaps.evictAll();
	}
}
