/*
 * Runs on the UI thread after LoadGridTask has fetched discount items, hiding the loading bar and
 * pushing DataLoader.discountItems into the daily grid.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.adapter.DanpinGridAdapter;
import com.jaltaren.data.DataLoader;

final class LoadGridDone implements Runnable {
    final LoadGridTask task;

    LoadGridDone(LoadGridTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.owner.loadingBar.getVisibility() == View.VISIBLE) {
            task.owner.loadingBar.setVisibility(View.GONE);
        }
        // The adapter is created only on the first completed load; later loads reuse it and just
        // replace its items.
        if (task.owner.dailyGrid.getAdapter() == null) {
            task.owner.dailyAdapter = new DanpinGridAdapter(task.owner.getActivity());
            task.owner.dailyAdapter.setItems(DataLoader.discountItems);
            task.owner.dailyGrid.setAdapter(task.owner.dailyAdapter);
        }
        task.owner.dailyAdapter.setItems(DataLoader.discountItems);
        // Ending both the refresh and the load-more state clears whichever one the pull-to-refresh
        // view is showing.
        task.owner.dailyRefreshView.onRefreshComplete();
        task.owner.dailyRefreshView.onLoadMoreComplete();
    }
}
