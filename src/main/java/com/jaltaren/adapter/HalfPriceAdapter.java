/*
 * Fills a list of half-price ProductDetail rows. setItems copies the list, and getView binds each
 * row to a HalfPriceViewHolder. The bind path depends on buyStatus: an on-sale row shows a
 * discount worked out from the two prices in pink, and a sold-out row hides the discount, turns
 * the price gray and shows a sold-out badge. Both paths write every visible field, because
 * recycled rows would otherwise keep the previous row's state. The label strings are loaded once
 * in the constructor and joined with the values on each bind.
 */
package com.jaltaren.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltaren.data.ProductDetail;
import com.jaltaren.cache.ImageLoader;
import com.jaltaren.lovecollocation.R;

import java.text.DecimalFormat;
import java.util.LinkedList;

/**
 * 对折信息列表的适配器
 *
 */
public final class HalfPriceAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private LinkedList items;
	private ProductDetail currentItem;
	private ImageLoader imageLoader;
	private int imageSize = 220;
	private String priceLabel;
	private String peopleLabel;
	private String wantBuyLabel;
	private String salesLabel;
	private String jianLabel;
	
	public HalfPriceAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = new ImageLoader(context);
		// These resource strings are read once here. Binding later builds text from them, such as
		// wantBuyLabel + clickCount + peopleLabel.
		this.wantBuyLabel = context.getResources().getString(R.string.wantbuy);
		this.salesLabel = context.getResources().getString(R.string.yuexiao);
		this.priceLabel = context.getResources().getString(R.string.money);
		this.peopleLabel = context.getResources().getString(R.string.people);
		this.jianLabel = context.getResources().getString(R.string.jian);
		
	}
	
	/**
	 * 设置listview显示的信息
	 * @param items
	 */
	public void setItems(LinkedList items) {
		if(items!=null){
			// This is a shallow copy, and a null argument keeps the earlier list and skips the
			// refresh.
			this.items = (LinkedList) items.clone();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// items starts out null, so setItems must be given a list before the list view asks for a
		// count.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Position p maps to element p - 1, so position 0 has no element here, while getView
		// indexes the same list at p.
		return this.items.get(position -1);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// If the lookup fails, the stack trace is printed, currentItem stays null, and the early
		// return below leaves the row unbound.
		currentItem = null;
		try {
			
			currentItem = (ProductDetail) this.items.get(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HalfPriceViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new HalfPriceViewHolder(this );
			//加载item布局
			convertView = this.inflater.inflate(R.layout.item_danpin_list_halfprice,null);
			//商品图片
			viewHolder.image = (ImageView) convertView.findViewById(R.id.imgHlfPicItem); 
			//商品名称
			viewHolder.goodsName = (TextView) convertView.findViewById(R.id.textGoodsName);
			//折扣
			viewHolder.discountText = (TextView)convertView.findViewById(R.id.textDiscount);
			//现价：
			viewHolder.nowPriceText = (TextView) convertView.findViewById(R.id.textNowPic);
			//原价
			
			viewHolder.oldPriceText = (TextView) convertView.findViewById(R.id.textOldPic);
			//设置文字可以划线
			viewHolder.oldPriceText.getPaint().setFlags(viewHolder.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			//售罄
			viewHolder.statusImage = (ImageView) convertView.findViewById(R.id.imgGoodsStatus);
			//人想要：
			viewHolder.wantBuyText = (TextView) convertView.findViewById(R.id.textWantBuy);
			//月销量：
			viewHolder.salesText = (TextView) convertView.findViewById(R.id.textSoldOut);
			//折扣说明
			viewHolder.descriptionText = (TextView) convertView.findViewById(R.id.textDescription);
			
			// The strike-through on the old price is set only when a row is inflated, and the
			// paint flag stays on for every later reuse of the row.
			convertView.setTag(viewHolder);
			
		} else {
			viewHolder = (HalfPriceViewHolder) convertView.getTag();
		}
		
		// With no item, the row comes back as it is, possibly still showing a previous item's
		// data.
		if(currentItem==null)
			return convertView;
		// Only status 0 (on sale) and 1 (sold out) are handled. Any other value returns the row
		// unchanged.
		int buyStatus = currentItem.getBuyStatus();
		double nowPrice = currentItem.getNowPrice();//现价
		int originPrice = currentItem.getOriginPrice();//原价

		// 在售状态
		if (buyStatus==0) {
			// 计算折扣：
			String discount = "";
			if (nowPrice!= 0 && originPrice!= 0) {
				// Example: nowPrice 59.0 and originPrice 118 give 59/118*10 = 5.0, which formats
				// as "5.0". A result below 1, such as 0.5, formats as ".5". A zero price on either
				// side leaves the discount as an empty string.
				discount = new DecimalFormat("#.0").format(nowPrice/ originPrice * 10);
			}
			// The sold-out branch hides this view, so it has to be shown again here for recycled
			// rows.
			viewHolder.discountText.setVisibility(View.VISIBLE);
			// Cleared because a recycled sold-out row may still show the sold-out badge.
			viewHolder.statusImage.setBackgroundResource(0);
			// The three leading spaces are part of the shown text. If the discount is empty, only
			// the spaces appear.
			viewHolder.discountText.setText("   " + discount);
			// This resets the pink color, because the sold-out branch turns the same view gray.
			viewHolder.nowPriceText.setTextColor(context.getResources().getColor(R.color.pink));
			// nowPrice is a double, so the text shows a decimal part. For example, 59 appears as
			// 59.0 after the label.
			viewHolder.nowPriceText.setText(priceLabel + nowPrice);  
			viewHolder.oldPriceText.setText(priceLabel + originPrice);
			viewHolder.goodsName.setText(currentItem.getTitle());
			viewHolder.wantBuyText.setText(wantBuyLabel+ currentItem.getClickCount()+ peopleLabel);//点击量
			// getIsOnsale's value is placed between the sales label and the piece-count label.
			viewHolder.salesText.setText(salesLabel+ currentItem.getIsOnsale()+ jianLabel);//销量
			viewHolder.descriptionText.setText(currentItem.getDescription());
			// 显示商品图片
			imageLoader.displayImage(currentItem.getPicUrl(),viewHolder.image, imageSize, "0");
			// 售罄
		} else if (buyStatus==1) {
			// 不显示折扣：
			viewHolder.discountText.setVisibility(View.GONE);
			// The gray price and the badge set on the next line mark the row as sold out, and the
			// on-sale branch undoes both.
			viewHolder.nowPriceText.setTextColor(context.getResources().getColor(R.color.gray10));
			viewHolder.statusImage.setBackgroundResource(R.drawable.goods_sold_out);
			viewHolder.nowPriceText.setText(priceLabel + nowPrice);
			viewHolder.oldPriceText.setText(priceLabel + originPrice);
			viewHolder.goodsName.setText(currentItem.getTitle());
			viewHolder.wantBuyText.setText(wantBuyLabel + currentItem.getClickCount()+ peopleLabel);
			viewHolder.salesText.setText(salesLabel+ currentItem.getIsOnsale()+ jianLabel);
			viewHolder.descriptionText.setText(currentItem.getDescription());
			// 显示商品图片
			imageLoader.displayImage(currentItem.getPicUrl(),
					viewHolder.image, imageSize, "0");
		}
		return convertView;
	}

}
