/*
 * Holds one daily grid cell's three views, so getView can skip findViewById when a cell is reused.
 */
package com.jaltaren.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 缓存界面的控件
 */
final class DailyViewHolder {
	//图片
	ImageView image;
	//价格
	TextView priceText;
	//喜欢人数
	TextView loveNumText;
	final DailyGridAdapter adapter;

	DailyViewHolder(DailyGridAdapter adapter) {
		this.adapter = adapter;
	}
}
