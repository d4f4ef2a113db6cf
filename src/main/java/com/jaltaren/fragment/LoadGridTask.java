package com.jaltaren.fragment;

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
        owner.getActivity().runOnUiThread(new LoadGridDone(this));
    }
}
