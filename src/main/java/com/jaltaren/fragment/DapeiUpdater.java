/*
 * Posted by a DapeiDataTask. It reaches the fragment through owner.owner, hides its loading bar,
 * refreshes the adapter and ends the pull state of refreshGridView.
 */
package com.jaltaren.fragment;

import android.view.View;

/**
 * Applies a finished load to the views, so it must run on the UI thread. Only mode 0 attaches the
 * adapter and reveals the grid.
 */
final class DapeiUpdater implements Runnable {
    final DapeiDataTask owner;
    private final int mode;

    DapeiUpdater(DapeiDataTask owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (owner.owner.loadingBar.getVisibility() == View.VISIBLE) {
            owner.owner.loadingBar.setVisibility(View.GONE);
        }
        // Other modes assume the adapter is already attached and only notify it of new items.
        if (mode == 0) {
    		owner.owner.gridView.setAdapter(owner.owner.adapter);
    		owner.owner.refreshGridView.setVisibility(View.VISIBLE);
    	}
        owner.owner.adapter.notifyDataSetChanged();
        owner.owner.refreshGridView.onRefreshComplete();
    }
}
