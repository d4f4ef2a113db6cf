/*
 * Highlights the clicked category tab and resets the others, then asks the owner to load the
 * clicked category. It finds the clicked tab by comparing each tab's index in categoryViews with
 * the clicked view's id.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.lovecollocation.R;

final class ClassifyTabClickListener implements View.OnClickListener {

	private final FoundFragment owner;

	ClassifyTabClickListener(final FoundFragment owner) {
		this.owner = owner;
	}

	public final void onClick(final View clicked) {
		clicked.setFocusable(true);
		for (int i = 0; i < this.owner.categoryViews.length; i++) {
			// This only works if each tab's view id equals its index. A view with no matching id
			// restyles every tab as unselected and loads nothing.
			if (clicked.getId() == i) {
				this.owner.categoryViews[i].setBackgroundColor(this.owner.getActivity().getResources().getColor(R.color.white));
				this.owner.categoryViews[i].setTextColor(this.owner.getActivity().getResources().getColor(R.color.blue1));
				if (i != 0) {
					this.owner.categoryLines[i].setVisibility(View.GONE);
					this.owner.categoryLines[i - 1].setVisibility(View.GONE);
				} else {
					this.owner.categoryLines[i].setVisibility(View.GONE);
				}
				this.owner.loadCategory(i);
			} else {
				this.owner.categoryViews[i].setBackgroundColor(this.owner.getActivity().getResources().getColor(R.color.touming));
				this.owner.categoryViews[i].setTextColor(this.owner.getActivity().getResources().getColor(R.color.black));
				this.owner.categoryLines[i].setVisibility(View.VISIBLE);
			}
		}
	}

}
