/*
 * Turns a pull-to-refresh on the daily grid into a loadData call; LoadGridDone later ends the
 * refresh indicator.
 */
package com.jaltaren.fragment;

import com.jaltaren.view.PullRefreshListener;

final class DailyRefreshListener implements PullRefreshListener {
    final DailyFragment owner;

    DailyRefreshListener(DailyFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        owner.loadData();
    }
}
