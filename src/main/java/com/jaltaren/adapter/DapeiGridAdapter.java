/*
 * Fills a grid with SuitItem outfit cells, each showing an image, goods count, like count and
 * title. The list comes in through the constructor and is used by reference, and no setter
 * replaces it. getView inflates or reuses a cell that has a DapeiViewHolder tag, sizes the image
 * to 1.4 times the cell width, and loads the picture through ImageLoader.
 */
package com.jaltaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.data.SuitItem;
import com.jaltaren.cache.ImageLoader;
import com.jaltaren.util.AppStarter;
import com.jaltaren.lovecollocation.R;

import java.util.LinkedList;

/**
 * 搭配的GridView的适配器
 */
public final class DapeiGridAdapter extends BaseAdapter {
	private SuitItem currentItem = null;
	
	private LinkedList items;
	
	private LayoutInflater inflater;
	
	private Context context;
	
	private ImageLoader imageLoader;
	private int imageSize = 220;
	private int itemWidth;
	

	public DapeiGridAdapter(Context context, LinkedList items) {
		// Kept by reference rather than copied, so changes the caller makes show up at the next
		// notifyDataSetChanged.
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		imageLoader = new ImageLoader(context);
		AppStarter.initScreen((Activity)context);
		// For example, (720 - 30)/2 = 345 px per cell.
		itemWidth=(AppStarter.screenWidth-30)/2;//item的宽度
	}

	@Override
	public int getCount() {
		// The list passed in must be non-null, because size is called on it directly.
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the item's getParam value, not the SuitItem itself.
		return ((SuitItem) this.items.get(position)).getParam();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		currentItem = null;

		try {
			currentItem = (SuitItem) this.items.get(position);

		} catch (Exception e) {
			e.printStackTrace();
		}

		DapeiViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.item_grid_dapei, null);
			viewHolder = new DapeiViewHolder(this);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.imgDaPei);
			viewHolder.goodsNumText = (TextView) convertView.findViewById(R.id.textGoodsNum);
			viewHolder.loveNumText = (TextView) convertView.findViewById(R.id.textLoveNum);
			viewHolder.titleText = (TextView) convertView.findViewById(R.id.textDapeiTitle);
			// For example, a width of 345 gives a height of (int)(345*1.4) = 483. Like the other
			// layout steps here, it runs only when a cell is inflated.
			RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(itemWidth, (int)(itemWidth*1.4));
			viewHolder.image.setLayoutParams(params);//设置图片的高为宽的1.4倍
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DapeiViewHolder) convertView.getTag();
		}
		try {
			viewHolder.goodsNumText.setText(currentItem.getGoodsNum());
			viewHolder.loveNumText.setText(currentItem.getLoveNum());
			viewHolder.titleText.setText(currentItem.getTitle());

			imageLoader.displayImage(currentItem.getPicUrl(), viewHolder.image,
					imageSize, "0");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}

}
