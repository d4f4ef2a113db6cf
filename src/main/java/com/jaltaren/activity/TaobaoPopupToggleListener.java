/*
 * Toggles the share popup: a click while it shows closes it; otherwise it opens at the left screen
 * edge, just above the clicked view.
 */
package com.jaltaren.activity;

import android.view.Gravity;
import android.view.View;

/**
 * 分享弹框
 *
 */
final class TaobaoPopupToggleListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoPopupToggleListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		if (this.activity.sharePopup.isShowing()) {
			this.activity.sharePopup.dismiss();
		} else {
			int[] location = new int[2];
			
			v.getLocationOnScreen(location);
			// The y offset is the view's top on screen minus the share view's height; e.g. a view
			// at y=900 with a 200-tall share view puts the popup at y=700.
			this.activity.sharePopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - this.activity.shareView.getHeight());
		}
	}
}
