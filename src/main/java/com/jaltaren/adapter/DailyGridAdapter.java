/*
 * Supplies a two-column grid with ItemSummary cells. setItems stores a copy of the list and
 * refreshes the grid, and getCount and getItem read that copy. getView inflates a cell or reuses
 * one, keeping its image, price and sold-count views in a DailyViewHolder tag, then fills them and
 * asks ImageLoader for the picture. The cell width is worked out once in the constructor and then
 * reused on every bind.
 */
package com.jaltaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.data.ItemSummary;
import com.jaltaren.cache.ImageLoader;
import com.jaltaren.util.AppStarter;
import com.jaltaren.lovecollocation.R;

import java.util.LinkedList;

/**
 *
 * gridview适配器
 */
public final class DailyGridAdapter extends BaseAdapter {
	private int imageSize = 220;

	private Context context;
	private LinkedList items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private int itemWidth;
	private ItemSummary currentItem;

	public DailyGridAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
		// The cast requires the context to be an Activity, and initScreen runs here before
		// screenWidth is read on the next line.
		AppStarter.initScreen((Activity)context);
		// For example, a 720 px wide screen gives 720/2 - 20 = 340 px per cell.
		itemWidth=AppStarter.screenWidth/2-20;//item的宽度 
	}

	public void setItems(LinkedList items) {
		if (items != null) {
			// LinkedList.clone makes a shallow copy, so later changes to the caller's list are not
			// seen until setItems is called again; a null argument keeps the old list.
			this.items = (LinkedList) items.clone();
			notifyDataSetChanged();
		}
	}

	public int getCount() {
		// Before the first setItems the count is 0, so the grid asks for no views.
		return items != null ? items.size() : 0;
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// It is reset first so that a failed lookup leaves null. The second try block then catches
		// the failure, and a recycled cell keeps its old content.
		currentItem = null;
		try {
			currentItem = (ItemSummary) this.items.get(position);
		} catch (Exception e) {

		}
		DailyViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_classfiydetails_grid, null);
			viewHolder = new DailyViewHolder(this);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.imgDaliy);
			viewHolder.priceText = (TextView) convertView
					.findViewById(R.id.textItemPic);
			viewHolder.loveNumText = (TextView) convertView
					.findViewById(R.id.textItemLoveNum);
			// A fixed width with wrap-content height lets the cell grow to the image plus its
			// text.
			convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth,
					AbsListView.LayoutParams.WRAP_CONTENT));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DailyViewHolder) convertView.getTag();
		}

		try {
			// For example, a width of 340 gives an image height of (int)(340*1.3) = 442. This is
			// set again on every bind, including for recycled cells.
			RelativeLayout.LayoutParams paramsImg=new RelativeLayout.LayoutParams(itemWidth,(int) (itemWidth*1.3) );
			viewHolder.image.setLayoutParams(paramsImg);//设置图片的高为宽的1.3倍
			viewHolder.priceText.setText(currentItem.getPriceWithRate());
			viewHolder.loveNumText.setText(currentItem.getSold());
			imageLoader.displayImage(currentItem.getPicPath(), viewHolder.image, imageSize, "0");//加载图片
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;

	}
}
