/*
 * UI-thread half of LoadHalfPriceTask. It hides the fragment's loading bar, ends the pull state of
 * halfPicList, and shows DataLoader.rankings in a HalfPriceAdapter.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.adapter.HalfPriceAdapter;
import com.jaltaren.data.DataLoader;

final class LoadHalfPriceDone implements Runnable {
    final LoadHalfPriceTask task;

    LoadHalfPriceDone(LoadHalfPriceTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.owner.loadingBar.getVisibility() == View.VISIBLE) {
            task.owner.loadingBar.setVisibility(View.GONE);
        }
        task.owner.halfPicList.onRefreshComplete();
        // The adapter is built only on the first finished load. Later loads reuse it and just
        // replace its items.
        if (task.owner.halfPicList.getAdapter() == null) {
            task.owner.halfPicAdapter = new HalfPriceAdapter(task.owner.getActivity());
            task.owner.halfPicAdapter.setItems(DataLoader.rankings);
            task.owner.halfPicList.setAdapter(task.owner.halfPicAdapter);
        }
        // Runs on every load, including the first, so the first load sets the same list twice;
        // either way the adapter gets the current rankings.
        task.owner.halfPicAdapter.setItems(DataLoader.rankings);
    }
}
