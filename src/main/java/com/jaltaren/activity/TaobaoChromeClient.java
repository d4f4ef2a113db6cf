/*
 * Chrome client for TaobaoActivity. A JavaScript alert either shows as a toast or, when it carries
 * a username marker, stores that name. Progress updates set the back and forward button images and
 * record the progress on the activity.
 */
package com.jaltaren.activity;

import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.jaltaren.lovecollocation.R;

/**
 * 重写WebChromeClient
 *
 */
final class TaobaoChromeClient extends WebChromeClient {
	final TaobaoActivity activity;

	TaobaoChromeClient(TaobaoActivity activity) {
		this.activity = activity;
	}

	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		// A message containing "u:" anywhere takes the username branch, which keeps the text after
		// the marker, e.g. "u:abc" gives "abc".
		if (message.indexOf("u:") == -1) {
			Toast.makeText(this.activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
		} else {
			// The name is kept in a static field and also passed to saveUserName for storage.
			TaobaoActivity.userName = message.substring(message.indexOf("u:") + 2);
			this.activity.saveUserName(TaobaoActivity.userName);
		}
		// Confirming returns control to the page; returning true means the default alert is not
		// shown.
		result.confirm();
		return true;
	}

	public final void onProgressChanged(WebView view, int newProgress) {
		// Above 20 percent the history is checked, so the button images show whether going back or
		// forward is possible.
		if (newProgress > 20) {
			if (view.canGoBack()) {
				this.activity.backButton.setBackgroundResource(R.drawable.wv_back_dis);
			} else {
				this.activity.backButton.setBackgroundResource(R.drawable.wv_back_dis_not);
			}
			if (view.canGoForward()) {
				this.activity.forwardButton.setBackgroundResource(R.drawable.wv_forward_dis);
			} else {
				this.activity.forwardButton.setBackgroundResource(R.drawable.wv_forward_dis_not);
			}
		}
		// The latest progress value, from 0 to 100.
		this.activity.progress = newProgress;
		if (this.activity.progress == 100) {
			Message msg = new Message();
			msg.what = 264;
		} else {
			if (this.activity.progress > 60) {
				this.activity.webView.setVisibility(1);
			}
			Message msg = new Message();
			msg.what = 265;
		}
		super.onProgressChanged(view, newProgress);
	}

	public final void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}
}
