/*
 * Retries the half-price load from the list's own retry control: without network the error view
 * replaces the list, otherwise LoadHalfPriceTask runs on a new thread behind the loading bar.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.view.RetryListener;

final class HalfPicRetryListener implements RetryListener {
    final DailyFragment owner;

    HalfPicRetryListener(DailyFragment owner) {
        this.owner = owner;
    }
    
	@Override
    public final void onRetry() {
        if (!JuSystem.isNetworkAvailable()) {
            owner.networkErrorView.setVisibility(View.VISIBLE);
            owner.halfPicList.setVisibility(View.GONE);
        } else {
            owner.loadingBar.setVisibility(View.VISIBLE);
            new Thread(new LoadHalfPriceTask(owner)).start();
        }
		
    }
}
