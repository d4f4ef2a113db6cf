/*
 * Web view client for DetailWebActivity: when a page finishes it hides the progress bar and
 * injects the shared script, and links containing target=present are also opened in
 * TaobaoActivity.
 */
package com.jaltaren.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 扩展WebviewClient
 *
 */
final class DetailWebViewClient extends WebViewClient {
	final DetailWebActivity activity;

	DetailWebViewClient(DetailWebActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.activity.progressBar.setVisibility(View.GONE);
		this.activity.webView.loadUrl("javascript:" + MainActivity.webJs);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The URL is stored after launching, so a later call with that same URL does not launch a
		// second screen.
		if (!url.equals(this.activity.url) && url.contains("target=present")) {
			Intent intent = new Intent(this.activity, TaobaoActivity.class);
			intent.putExtra("url", url);
			this.activity.webView.goBack();
			this.activity.startActivity(intent);
			this.activity.url = url;
		}
		// false lets the web view load every URL itself, including ones just handed to
		// TaobaoActivity.
		return false;
	}
}
