/*
 * Shows the back-to-top button only after scrolling stops far enough down the grid, and hides it
 * while the user drags or flings.
 */
package com.jaltaren.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * 滚动监听
 *
 */
final class ClassifyScrollListener implements AbsListView.OnScrollListener {
    final ClassfiyDetailsActivity activity;

    ClassifyScrollListener(ClassfiyDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty; only scroll state changes matter here.
     */
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Read at every state change; this is the adapter index of the last cell on screen.
        int lastItemPosition = this.activity.gridView.getLastVisiblePosition();
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Index 20 or beyond means at least 21 items in; e.g. stopping with item 25
                // visible shows the button, stopping at 10 leaves it as it was.
                if (lastItemPosition >= 20) {
                    this.activity.backTopButton.setVisibility(View.VISIBLE);
                }
                break;

            case SCROLL_STATE_FLING:
                this.activity.backTopButton.setVisibility(View.GONE);
                break;

            case SCROLL_STATE_TOUCH_SCROLL:
                this.activity.backTopButton.setVisibility(View.GONE);
                break;
        }
    }
}
