/*
 * Runs on the UI thread after a page has loaded: hides the first-load spinner, ends the
 * pull-to-refresh animation, and shows the shared search results in the grid.
 */
package com.jaltaren.activity;

import android.view.View;

import com.jaltaren.adapter.DailyGridAdapter;
import com.jaltaren.data.DataLoader;

/**
 * 加载下一页UI更新
 *
 */
final class ClassifyUpdateRunnable implements Runnable {
    final ClassifyLoadRunnable parent;

    ClassifyUpdateRunnable(ClassifyLoadRunnable parent) {
        this.parent = parent;
    }

    public final void run() {
        if (this.parent.activity.loadingBar.getVisibility() == View.VISIBLE) {
            this.parent.activity.loadingBar.setVisibility(View.GONE);
        }
        this.parent.activity.pullToRefreshGrid.onRefreshComplete();
        // The first completed load creates the adapter and attaches it; later loads reuse it and
        // only hand it the updated list.
        if (this.parent.activity.gridView.getAdapter() == null) {
            this.parent.activity.adapter = new DailyGridAdapter(this.parent.activity);
            this.parent.activity.adapter.setItems(DataLoader.searchItems);
            this.parent.activity.gridView.setAdapter(this.parent.activity.adapter);
        } else {
            this.parent.activity.adapter.setItems(DataLoader.searchItems);
        }
    }
}
