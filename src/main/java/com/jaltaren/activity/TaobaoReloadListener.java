/*
 * Refresh button handler that reloads the page currently shown in TaobaoActivity's web view.
 */
package com.jaltaren.activity;

import android.view.View;

final class TaobaoReloadListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoReloadListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		this.activity.webView.reload();
	}
}
