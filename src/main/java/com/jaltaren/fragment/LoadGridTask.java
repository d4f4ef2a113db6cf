package com.jaltaren.fragment;

import android.app.Activity;

import com.jaltaren.data.DataLoader;

final class LoadGridTask implements Runnable {
    final DailyFragment owner;

    LoadGridTask(DailyFragment owner) {
        this.owner = owner;
    }
    
    /**
     * Fetches discount items off the UI thread, then posts the view update back to it.
     */
    @Override
    public final void run() {
        DataLoader.loadDiscountProducts();
        // Null once the fragment has left its activity; the result is then not shown.
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new LoadGridDone(this));
        }
    }
}
