/*
 * Retry loads the static target URL rather than reloading the current page; if the network is
 * still unavailable, it goes back to showNetworkError.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 重试按钮监听：网络可用时重新加载页面，否则提示网络错误
 *
 */
final class TaobaoRetryDialogListener implements DialogInterface.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoRetryDialogListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id) {
		if (TaobaoActivity.isNetworkAvailable(this.activity)) {
			this.activity.webView.loadUrl(TaobaoActivity.targetUrl);
		} else {
			this.activity.showNetworkError();
		}
	}
}
