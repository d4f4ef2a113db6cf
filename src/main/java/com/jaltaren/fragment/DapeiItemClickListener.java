/*
 * Opens DaPeiDetailsActivity for the tapped suit. The adapter item's toString() is passed as the
 * "param" extra.
 */
package com.jaltaren.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaltaren.activity.DaPeiDetailsActivity;

final class DapeiItemClickListener implements AdapterView.OnItemClickListener {

	final DapeiFragment owner;

	DapeiItemClickListener(final DapeiFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		Intent intent = new Intent();
		intent.setClass(this.owner.getActivity(), DaPeiDetailsActivity.class);
		// The string form of the item is the only data the details screen receives.
		intent.putExtra("param", this.owner.adapter.getItem(position).toString());
		this.owner.startActivity(intent);
	}

}
