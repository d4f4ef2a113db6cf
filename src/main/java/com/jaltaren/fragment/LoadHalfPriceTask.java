/*
 * Runnable meant for a worker thread and paired with LoadHalfPriceDone. The two share data only
 * through the static DataLoader.rankings list, which this side fills.
 */
package com.jaltaren.fragment;

import android.app.Activity;

import com.jaltaren.data.DataLoader;

final class LoadHalfPriceTask implements Runnable {
    final DailyFragment owner;

    LoadHalfPriceTask(DailyFragment owner) {
        this.owner = owner;
    }
    
    /**
     * Fetches rankings off the UI thread, then posts the view update back to it.
     */
    @Override
    public final void run() {
        DataLoader.loadRankings();
        // Null once the fragment has left its activity; the result is then not shown.
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new LoadHalfPriceDone(this));
        }
    }
}
