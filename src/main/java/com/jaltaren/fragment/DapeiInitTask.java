/*
 * Builds one tab per entry of DataLoader.titles, adds it to categoryLayout, and stores its text
 * view and underline in tabViews. The first tab starts selected: it turns pink, shows its line and
 * sets currentCid, then either shows the network-error layout or starts a mode-0 DapeiDataTask.
 * Each tab's text then gets a DapeiTabClickListener with its index. With no titles, nothing is
 * built and no load starts.
 */
package com.jaltaren.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.data.DataLoader;
import com.jaltaren.data.TitleCategory;
import com.jaltaren.lovecollocation.R;

final class DapeiInitTask implements Runnable {

	final DapeiFragment owner;

	DapeiInitTask(final DapeiFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.tabViews = new TextView[DataLoader.titles.size()][2];
		for (int i = 0; i < DataLoader.titles.size(); i++) {
			// Each tab is 100 pixels high with 20-pixel side margins.
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 100);
			layoutParams.leftMargin = 20;
			layoutParams.rightMargin = 20;
			final View tabView = LayoutInflater.from(this.owner.getActivity()).inflate(R.layout.item_classfiy_layout, null);
			tabView.setLayoutParams(layoutParams);
			final TextView tab = (TextView) tabView.findViewById(R.id.textView1);
			tab.setText(((TitleCategory) DataLoader.titles.get(i)).getTitle());
			final TextView line = (TextView) tabView.findViewById(R.id.textView2);
			if (i == 0) {
				tab.setTextColor(this.owner.resources.getColor(R.color.pink));
				line.setVisibility(View.VISIBLE);
				this.owner.currentCid = ((TitleCategory) DataLoader.titles.get(0)).getCategory();
				// The grid stays hidden while the first page loads.
				this.owner.refreshGridView.setVisibility(View.GONE);
				if (!JuSystem.isNetworkAvailable()) {
					this.owner.networkErrorLayout.setVisibility(View.VISIBLE);
					this.owner.refreshGridView.setVisibility(View.GONE);
					} else {
						this.owner.loadingBar.setVisibility(View.VISIBLE);
						// Mode 0 clears the suits and requests page 1 of the first category on a
						// new thread.
						new Thread(new DapeiDataTask(this.owner, 0, this.owner.currentCid)).start();
					}
			} else {
				tab.setTextColor(this.owner.resources.getColor(R.color.black));
				line.setVisibility(View.GONE);
			}
			this.owner.tabViews[i][0] = tab;
			this.owner.tabViews[i][1] = line;
			this.owner.categoryLayout.addView(tabView);
		}
		// Goes by tabViews.length, which equals the number of titles at the time the array was
		// made.
		for (int p = 0; p < this.owner.tabViews.length; p++)
			this.owner.tabViews[p][0].setOnClickListener(new DapeiTabClickListener(this.owner, p));
	}

}
