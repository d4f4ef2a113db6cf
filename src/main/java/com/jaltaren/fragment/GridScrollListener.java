package com.jaltaren.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Applies the same rule as DapeiScrollListener to the daily grid. The button hides while moving
 * and shows when stopped with the last visible position at 20 or beyond.
 */
final class GridScrollListener implements OnScrollListener {
    final DailyFragment owner;

    GridScrollListener(DailyFragment owner) {
        this.owner = owner;
    }

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
										int totalItemCount) {

	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		int lastVisiblePosition = owner.dailyGrid
				.getLastVisiblePosition();
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_FLING:
			owner.backTopButton.setVisibility(View.GONE);
			break;
		case OnScrollListener.SCROLL_STATE_IDLE:
			if (lastVisiblePosition >= 20) {
				owner.backTopButton.setVisibility(View.VISIBLE);
			}
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			owner.backTopButton.setVisibility(View.GONE);
			break;
		}
	}
}
