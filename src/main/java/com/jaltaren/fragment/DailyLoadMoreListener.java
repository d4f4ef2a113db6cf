/*
 * Answers a load-more gesture by ending it at once, so no further page is fetched for the daily
 * grid.
 */
package com.jaltaren.fragment;

import com.jaltaren.view.LoadMoreListener;

final class DailyLoadMoreListener implements LoadMoreListener {
    final DailyFragment owner;

    DailyLoadMoreListener(DailyFragment owner) {
        this.owner = owner;
    }

	@Override
	public final void onLoadMore() {
	    owner.dailyRefreshView.onLoadMoreComplete();
	}
}
