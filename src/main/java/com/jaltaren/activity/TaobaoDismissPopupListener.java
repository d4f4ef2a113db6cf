package com.jaltaren.activity;

import android.view.View;

final class TaobaoDismissPopupListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoDismissPopupListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		// Shares first, then closes the share popup.
		this.activity.shareToFriend();
		this.activity.sharePopup.dismiss();
	}
}
