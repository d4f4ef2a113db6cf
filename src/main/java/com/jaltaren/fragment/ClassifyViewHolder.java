/*
 * Caches one grid cell's title and image views, so ClassifyAdapter can skip findViewById on
 * recycled cells.
 */
package com.jaltaren.fragment;

import android.widget.ImageView;
import android.widget.TextView;

final class ClassifyViewHolder {

	public TextView titleView;
	public ImageView imageView;
	final ClassifyAdapter adapter;

	ClassifyViewHolder(final ClassifyAdapter adapter) {
		this.adapter = adapter;
	}

}
