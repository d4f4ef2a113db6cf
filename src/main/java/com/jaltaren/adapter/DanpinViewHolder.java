/*
 * Caches one single-item grid cell's image, title, like-count and price views for reuse.
 */
package com.jaltaren.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 缓存界面的存储
 *
 */
final class DanpinViewHolder {
	//图片
	ImageView image;
	//标题
	TextView titleText;
	TextView loveNumText;
	TextView priceText;

	final DanpinGridAdapter adapter;

	DanpinViewHolder(DanpinGridAdapter adapter) {
		this.adapter = adapter;
	}
}
