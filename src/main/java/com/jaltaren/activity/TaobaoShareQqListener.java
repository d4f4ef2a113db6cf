/*
 * Click handler that forwards to TaobaoActivity.shareToFriend, so the sharing logic stays in the
 * activity.
 */
package com.jaltaren.activity;

import android.view.View;

final class TaobaoShareQqListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoShareQqListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		// Shares first, then closes the share popup.
		this.activity.shareToFriend();
		this.activity.sharePopup.dismiss();
	}
}
