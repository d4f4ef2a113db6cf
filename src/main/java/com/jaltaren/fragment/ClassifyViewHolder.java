package com.jaltaren.fragment;

import android.widget.ImageView;
import android.widget.TextView;

final class ClassifyViewHolder {

	public TextView titleView;
	public ImageView imageView;
	final ClassifyAdapter adapter;

	private ClassifyViewHolder(final ClassifyAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The byte argument is ignored; it only gives this constructor a signature distinct from the
	 * private one.
	 */
	ClassifyViewHolder(final ClassifyAdapter adapter, final byte unused) {
		this(adapter);
	}

}
