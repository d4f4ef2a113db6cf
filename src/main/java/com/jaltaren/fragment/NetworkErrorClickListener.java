/*
 * Retries after a network failure for the list currentMode names: mode 0 restores the refresh view
 * and calls loadData, and any other mode repeats the half-price network check and load.
 */
package com.jaltaren.fragment;

import android.view.View;

final class NetworkErrorClickListener implements View.OnClickListener {
    final DailyFragment owner;

    NetworkErrorClickListener(DailyFragment owner) {
        this.owner = owner;
    }

	@Override
	public final void onClick(View v) {
		// 网络不好时点击刷新
	    owner.networkErrorView.setVisibility(View.GONE);
        if (owner.currentMode == 0) {
        	owner.dailyRefreshView.setVisibility(View.VISIBLE);
        	owner.loadData();
        }
        else {
            owner.halfPicList.setVisibility(View.VISIBLE);
            // If the network is still down, the error view hidden above is shown again and the
            // list hidden.
            if (!com.jaltaren.activity.JuSystem.isNetworkAvailable()) {
                owner.networkErrorView.setVisibility(View.VISIBLE);
                owner.halfPicList.setVisibility(View.GONE);
            } else {
                owner.loadingBar.setVisibility(View.VISIBLE);
                new Thread(new LoadHalfPriceTask(owner)).start();
            }
        }
	}
}
