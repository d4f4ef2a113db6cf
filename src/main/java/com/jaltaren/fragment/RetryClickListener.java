/*
 * Handles a tap on the network-error layout. The layout is hidden, then shown again if the network
 * is still down. Otherwise the grid and loading bar appear and a mode-2 DapeiDataTask loads the
 * page after currentPage.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.activity.JuSystem;

final class RetryClickListener implements View.OnClickListener {

	final DapeiFragment owner;

	RetryClickListener(final DapeiFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View clicked) {
		this.owner.networkErrorLayout.setVisibility(View.GONE);
		if (!JuSystem.isNetworkAvailable()) {
			this.owner.networkErrorLayout.setVisibility(View.VISIBLE);
			this.owner.refreshGridView.setVisibility(View.GONE);
			return;
		}
		// Shown again here, as only a mode-0 load reveals the grid when it is done.
		this.owner.refreshGridView.setVisibility(View.VISIBLE);
		this.owner.loadingBar.setVisibility(View.VISIBLE);
		new Thread(new DapeiDataTask(this.owner, 2, this.owner.currentCid)).start();
	}

}
