/*
 * Handles a pull on the Dapei grid. Without network, the grid is swapped for the error layout.
 * Otherwise the loading bar shows and a mode-2 DapeiDataTask runs, which raises currentPage and
 * loads the next page of currentCid.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.view.OnRefreshListener;
import com.jaltaren.view.PullToRefreshBase;

final class RefreshListener implements OnRefreshListener {

	final DapeiFragment owner;

	RefreshListener(final DapeiFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onRefresh(final PullToRefreshBase pullToRefreshView) {
		if (!JuSystem.isNetworkAvailable()) {
			this.owner.networkErrorLayout.setVisibility(View.VISIBLE);
			this.owner.refreshGridView.setVisibility(View.GONE);
		} else {
			this.owner.loadingBar.setVisibility(View.VISIBLE);
			new Thread(new DapeiDataTask(this.owner, 2, this.owner.currentCid)).start();
		}
	}

}
