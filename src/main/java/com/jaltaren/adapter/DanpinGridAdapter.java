/*
 * Works like the daily grid adapter but binds DiscountItem entries, and each cell adds a title
 * view. setItems keeps a shallow copy of the list, and getView inflates or reuses a cell that has
 * a DanpinViewHolder tag. Each cell gets a square image whose side is half the screen width minus
 * 20 pixels, and ImageLoader loads the picture into it.
 */
package com.jaltaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.data.DiscountItem;
import com.jaltaren.cache.ImageLoader;
import com.jaltaren.util.AppStarter;
import com.jaltaren.lovecollocation.R;

import java.util.LinkedList;

/**
 *
 * 加载（单品--所有信息）的gridview 的适配器
 */
public final class DanpinGridAdapter extends BaseAdapter {
	private LinkedList items;

	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DiscountItem currentItem;
	private int imageSize = 220;
	private int itemWidth;

	public DanpinGridAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = new ImageLoader(context);
		// No initScreen call comes first here, so the width uses whatever value
		// AppStarter.screenWidth already holds. For example, 720 gives 340.
		itemWidth=AppStarter.screenWidth/2-20;//item的宽度
	}

	public void setItems(LinkedList items) {
		if (items != null) {
			// This is a shallow copy, and a null argument is ignored, which keeps the previous
			// list and skips the refresh.
			this.items = (LinkedList) items.clone();
			notifyDataSetChanged();
		}
	}

	public int getCount() {
		// Returns 0 until setItems has been given a list.
		return items != null ? items.size(): 0;
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// When the lookup fails, currentItem stays null and the binding try block below catches
		// the resulting exception.
		currentItem = null;
		try {
			this.currentItem = (DiscountItem) this.items.get(position);
		} catch (Exception e) {

		}

		DanpinViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = this.inflater.inflate(
					R.layout.item_danpin_grid_daliy, null);
			viewHolder = new DanpinViewHolder(this);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.imgDaliy);
			viewHolder.priceText = (TextView) convertView
					.findViewById(R.id.textItemPic);
			viewHolder.loveNumText = (TextView) convertView
					.findViewById(R.id.textItemLoveNum);
			viewHolder.titleText = (TextView) convertView
					.findViewById(R.id.textItemTitle);
			// The size is set only when a cell is inflated. itemWidth does not change for the
			// adapter's life, so recycled cells keep the square 340 x 340 image.
			RelativeLayout.LayoutParams paramsImg=new RelativeLayout.LayoutParams(itemWidth,itemWidth);
			viewHolder.image.setLayoutParams(paramsImg);//设置图片的高为宽的1:1
			convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth,
					AbsListView.LayoutParams.WRAP_CONTENT));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DanpinViewHolder) convertView.getTag();
		}

		try {
			viewHolder.priceText.setText(currentItem.getNowPrice());
			viewHolder.loveNumText.setText(currentItem.getTotalLoveNumber());
			viewHolder.titleText.setText(currentItem.getTitle());
			imageLoader.displayImage(currentItem.getPicUrl(), viewHolder.image,
					imageSize, "0");//加载图片
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;

	}
}
