/*
 * Forward button for the web view: moves forward in history only when a later page exists;
 * otherwise the click does nothing.
 */
package com.jaltaren.activity;

import android.view.View;

/**
 * 前进按钮
 *
 */
final class TaobaoForwardButtonListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoForwardButtonListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		if (this.activity.webView.canGoForward()) {
			this.activity.webView.goForward();
		}
	}
}
