/*
 * Holds the image and three text views of one outfit grid cell for reuse.
 */
package com.jaltaren.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 缓存界面的控件
 */
final class DapeiViewHolder {
	//图片
	ImageView image;
	//喜欢人数
	TextView loveNumText;
	//标题
	TextView titleText;
	//商品件数
	TextView goodsNumText;
	final DapeiGridAdapter adapter;

	DapeiViewHolder(DapeiGridAdapter adapter) {
		this.adapter = adapter;
	}
}
