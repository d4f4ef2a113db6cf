/*
 * Feeds a grid with category maps, showing each map's "name" as text and an image loaded from the
 * owner's imageBaseUrl plus the URL-encoded "cid" and ".png". The rows are read from data, which
 * starts null, so setData must run before the grid asks for a count. Cell views are recycled, and
 * a ClassifyViewHolder stored in each view's tag carries their child views.
 */
package com.jaltaren.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;

import java.util.LinkedList;
import java.util.Map;

final class ClassifyAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private LinkedList data;
	final FoundFragment owner;

	public ClassifyAdapter(final FoundFragment owner, final Context context) {
		this.owner = owner;
		this.inflater = LayoutInflater.from(context);
	}

	public final void setData(final LinkedList data) {
		if (data != null) {
			// Keeps a shallow copy, so adding or removing entries in the caller's list later does
			// not change these rows; a null list is ignored and the old rows stay.
			this.data = (LinkedList) data.clone();
			notifyDataSetChanged();
		}
	}

	public final int getCount() {
		return this.data.size();
	}

	public final Object getItem(final int item) {
		return this.data.get(item);
	}

	public final long getItemId(final int item) {
		// The position doubles as the id.
		return item;
	}

	public final View getView(final int position, View view, final ViewGroup parent) {
		final Map cat;
		ClassifyViewHolder holder;
		cat = (Map) this.data.get(position);
		// A new cell is inflated and its holder attached only when the grid has no view to
		// recycle.
		if (view == null) {
			view = this.inflater.inflate(R.layout.item_grid_classfiy, parent, false);
			holder = new ClassifyViewHolder(this);
			holder.titleView = (TextView) view.findViewById(R.id.textClassfiy);
			holder.imageView = (ImageView) view.findViewById(R.id.imgClassfiy);
			view.setTag(holder);
		} else {
			holder = (ClassifyViewHolder) view.getTag();
		}
		holder.titleView.setText((CharSequence) cat.get("name"));
		// For example, cid "12" gives imageBaseUrl + "12.png".
		String url = this.owner.imageBaseUrl + DataLoader.urlEncode((String) cat.get("cid")) + ".png";
		this.owner.imageLoader.displayImage(url, holder.imageView, this.owner.thumbWidth, "0");
		return view;
	}
}
