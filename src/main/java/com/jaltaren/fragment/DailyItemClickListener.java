/*
 * Opens TaobaoActivity for the tapped daily item, passing the product URL, title and picture URL
 * as extras.
 */
package com.jaltaren.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaltaren.activity.TaobaoActivity;
import com.jaltaren.data.DataLoader;
import com.jaltaren.data.DiscountItem;

final class DailyItemClickListener implements AdapterView.OnItemClickListener {
    final DailyFragment owner;

    DailyItemClickListener(DailyFragment owner) {
        this.owner = owner;
    }

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// 获取商品信息
		DiscountItem item = (DiscountItem) owner.dailyAdapter.getItem(position);
		Intent intent = new Intent();
        intent.setClass(owner.getActivity(), TaobaoActivity.class);
        // The product URL is built by appending getNumIid() as text to the shared
        // DataLoader.itemUrl prefix.
        intent.putExtra("url", DataLoader.itemUrl + item.getNumIid());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("imgPic", item.getPicUrl());
        owner.startActivity(intent);
	}
}
