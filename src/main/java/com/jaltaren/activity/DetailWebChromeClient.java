/*
 * Chrome client for DetailWebActivity: it replaces JavaScript alerts with a native dialog and
 * copies each page title into the activity's title bar.
 */
package com.jaltaren.activity;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 重写WebChromeClient
 *
 */
public final class DetailWebChromeClient extends WebChromeClient {
	final DetailWebActivity activity;

	public DetailWebChromeClient(DetailWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		new AlertDialog.Builder(this.activity)
				.setTitle("提示")
				.setMessage(message)
				.setPositiveButton("确定", new JsAlertOkListener(this))
				.create().show();
		// The script is released at once, before the user presses OK, so the page keeps running
		// while the dialog is open.
		result.confirm();
		return true;
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		this.activity.titleText.setText(title);
	}
}
