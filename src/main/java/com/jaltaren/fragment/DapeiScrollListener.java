/*
 * Listens to the grid of its DapeiFragment and drives the fragment's backTopButton from scroll
 * state changes only; per-frame onScroll calls are ignored.
 */
package com.jaltaren.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Hides the back-to-top button while the grid moves. Shows it once scrolling stops deep enough in
 * the grid.
 */
final class DapeiScrollListener implements OnScrollListener {
    final DapeiFragment owner;

    DapeiScrollListener(DapeiFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override //滚动状态改变时调用
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Read on every state change, but used only in the idle case.
        int lastVisiblePosition = owner.gridView.getLastVisiblePosition();
        switch (scrollState) {

            case OnScrollListener.SCROLL_STATE_FLING:
                // GONE rather than INVISIBLE, so the button gives up its layout space while
                // hidden.
                owner.backTopButton.setVisibility(View.GONE);

                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                // With items 0 to 19 as the last visible when scrolling stops, the button is left
                // as it was rather than hidden.
                if (lastVisiblePosition >= 20) {
                    owner.backTopButton.setVisibility(View.VISIBLE);
                }
                break;
            // Dragging with a finger hides the button just as a fling does, before any idle check.
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                owner.backTopButton.setVisibility(View.GONE);
                break;
        }
    }
}
