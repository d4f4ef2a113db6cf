/*
 * Switches the Dapei grid to the tapped tab's category. It marks the tab pink with its underline
 * shown, takes currentCid from DataLoader.titles at the same index, hides the grid and starts a
 * fresh load. Every other tab then turns black with its line hidden.
 */
package com.jaltaren.fragment;

import android.view.View;
import android.widget.TextView;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.data.DataLoader;
import com.jaltaren.data.TitleCategory;
import com.jaltaren.lovecollocation.R;

final class DapeiTabClickListener implements View.OnClickListener {

	private final int index;
	final DapeiFragment owner;

	DapeiTabClickListener(final DapeiFragment owner, final int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void onClick(final View clicked) {
		((TextView) clicked).setTextColor(this.owner.resources.getColor(R.color.pink));
		this.owner.tabViews[this.index][1].setVisibility(View.VISIBLE);
		// Tapping the tab that is already selected reloads page 1 as well.
		this.owner.currentCid = ((TitleCategory) DataLoader.titles.get(this.index)).getCategory();
		this.owner.refreshGridView.setVisibility(View.GONE);
		// Without network, the error layout replaces the grid and no load starts;
		// RetryClickListener handles the next try.
		if (!JuSystem.isNetworkAvailable()) {
			this.owner.networkErrorLayout.setVisibility(View.VISIBLE);
			this.owner.refreshGridView.setVisibility(View.GONE);
		} else {
			this.owner.loadingBar.setVisibility(View.VISIBLE);
			// Mode 0 clears DataLoader.suits before loading page 1.
			new Thread(new DapeiDataTask(this.owner, 0, this.owner.currentCid)).start();
		}
		for (int i = 0; i < this.owner.tabViews.length; i++) {
			if (i != this.index) {
				this.owner.tabViews[i][0].setTextColor(this.owner.resources.getColor(R.color.black));
				this.owner.tabViews[i][1].setVisibility(View.GONE);
			}
		}
	}

}
