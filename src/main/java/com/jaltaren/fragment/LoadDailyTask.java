package com.jaltaren.fragment;

import com.jaltaren.data.DataLoader;

final class LoadDailyTask implements Runnable {
    final DailyFragment owner;

    LoadDailyTask(DailyFragment owner) {
        this.owner = owner;
    }
    
    /**
     * Fetches rankings off the UI thread, then posts the view update back to it.
     */
    @Override
    public final void run() {
        DataLoader.loadRankings();
        owner.getActivity().runOnUiThread(new LoadDailyDone(this));
    }
}
