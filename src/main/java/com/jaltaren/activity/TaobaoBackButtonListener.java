/*
 * Back button for the web view: sets the scale animation on the button, then steps back only if
 * the history has an earlier page.
 */
package com.jaltaren.activity;

import android.view.View;

/**
 * 后退按钮监听
 *
 */
final class TaobaoBackButtonListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoBackButtonListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		v.setAnimation(this.activity.scaleAnimation);
		if (this.activity.webView.canGoBack()) {
			this.activity.webView.goBack();
		}
	}
}
