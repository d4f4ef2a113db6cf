package com.jaltaren.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 *
 * 缓存类(对应item界面的控件)
 */
final class HalfPriceViewHolder {
	//商品图片
	ImageView image; 

	//商品名称
	TextView goodsName;
	//折扣
	TextView discountText;
	//原价
	TextView oldPriceText;
	//现价
	TextView nowPriceText;
	//想要的人数
	TextView wantBuyText;
	//销量
	TextView salesText;
	//售罄图片
	ImageView statusImage;
	//折扣描述
	TextView descriptionText;
	/**
	 * Owning adapter, set once when the holder is created and never reassigned.
	 */
	final HalfPriceAdapter adapter;

	HalfPriceViewHolder(HalfPriceAdapter adapter) {
		this.adapter = adapter;
	}
}
