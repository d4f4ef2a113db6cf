/*
 * Opens TaobaoActivity for a tapped half-price product when it can be bought, otherwise shows a
 * long toast saying it cannot.
 */
package com.jaltaren.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jaltaren.activity.TaobaoActivity;
import com.jaltaren.data.DataLoader;
import com.jaltaren.data.ProductDetail;
import com.jaltaren.lovecollocation.R;

final class HalfPicItemClickListener implements AdapterView.OnItemClickListener {
    final DailyFragment owner;

    HalfPicItemClickListener(DailyFragment owner) {
        this.owner = owner;
    }

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// 跳转到商品
		ProductDetail item = (ProductDetail) owner.halfPicAdapter.getItem(position);
		// A buy status of 0 is the only value that opens the product; any other status shows the
		// no_buy toast.
		if (item.getBuyStatus() == 0) {
            Intent intent = new Intent();
            intent.setClass(owner.getActivity(), TaobaoActivity.class);
            // The extras match those DailyItemClickListener sends, so TaobaoActivity gets the same
            // url, title and imgPic keys from both lists.
            intent.putExtra("url", DataLoader.itemUrl + item.getNumIid());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("imgPic", item.getPicUrl());
            owner.startActivity(intent);
        } else {
            Toast.makeText(owner.getActivity(), R.string.no_buy, Toast.LENGTH_LONG).show();
        }
	}
}
