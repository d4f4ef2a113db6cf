/*
 * Jumps the daily grid to position 0 when clicked and hides the back-to-top button, which
 * scrolling can reveal again.
 */
package com.jaltaren.fragment;

import android.view.View;

final class BackTopClickListener implements View.OnClickListener {
    final DailyFragment owner;

    BackTopClickListener(DailyFragment owner) {
        this.owner = owner;
    }

	@Override
	public final void onClick(View v) {
		// 返回顶部
		owner.dailyGrid.setSelection(0);
		owner.backTopButton.setVisibility(View.GONE);
	}
}
