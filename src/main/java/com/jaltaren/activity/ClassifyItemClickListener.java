/*
 * Opens an item page when a grid cell is tapped: the tapped position is looked up in the
 * activity's adapter, and that summary's id, title and picture path go as extras to
 * TaobaoActivity.
 */
package com.jaltaren.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaltaren.data.DataLoader;
import com.jaltaren.data.ItemSummary;

final class ClassifyItemClickListener implements AdapterView.OnItemClickListener {
    final ClassfiyDetailsActivity activity;

    ClassifyItemClickListener(ClassfiyDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The cast holds only while the adapter stores ItemSummary objects; position indexes the
        // adapter's current item list.
        ItemSummary summary = (ItemSummary)this.activity.adapter.getItem(position);
        Intent intent = new Intent();

        intent.setClass(this.activity, TaobaoActivity.class);
        // The item URL is the shared DataLoader prefix with the item id appended.
        intent.putExtra("url", DataLoader.itemUrl + summary.getItemId());
        intent.putExtra("title", summary.getTitle());
        intent.putExtra("imgPic", summary.getPicPath());
        this.activity.startActivity(intent);
    }
}
