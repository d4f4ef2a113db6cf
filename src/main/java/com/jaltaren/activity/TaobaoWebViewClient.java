/*
 * Web view client for TaobaoActivity. While a page loads, the loading bar shows and the refresh
 * button is disabled; when it finishes they swap back and the shared script is injected. A load
 * error records the failing URL, blanks the view and shows the network error, and the next start
 * of that same URL clears the view first. Links with a scheme other than http or https are handed
 * to the system as view intents instead of being loaded.
 */
package com.jaltaren.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * 扩展WebViewClient
 *
 */
final class TaobaoWebViewClient extends WebViewClient {
	final TaobaoActivity activity;
	
	TaobaoWebViewClient(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onPageFinished(WebView view, String url) {
		this.activity.loadBar.setVisibility(-1);
		this.activity.refreshButton.setClickable(true);
		this.activity.refreshButton.setVisibility(1);
		super.onPageFinished(view, url);
		
		this.activity.webView.loadUrl("javascript:" + MainActivity.webJs);
	}
	
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// 重新加载出错的url时先清空视图
		if(url.equals(TaobaoActivity.failingUrl)) {
			view.clearView();
			TaobaoActivity.failingUrl = "";
		}
		this.activity.loadBar.setVisibility(1);
		this.activity.refreshButton.setClickable(false);
		this.activity.refreshButton.setVisibility(-1);
		super.onPageStarted(view, url, favicon);
	}
	
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// 记录出错的url
		TaobaoActivity.failingUrl = failingUrl;
		
		// Replaces the error page with an empty document before the error is shown.
		view.loadData("", "", "");
		this.activity.showNetworkError();
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
	
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		
		if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			
			try {
				this.activity.startActivity(intent);
				// Reached only if startActivity did not throw; for the two app schemes this screen
				// is then cleared and finished. A failed start is swallowed and leaves the screen
				// open.
				if(uri.getScheme().equals("taobao") || uri.getScheme().equals("itaobao")) {
					this.activity.webView.clearAnimation();
					this.activity.webView.clearView();
					this.activity.finish();
				}
			} catch (Exception e) {
			}
		} else {
			// http and https links are loaded explicitly, which is why the method can return true
			// for every URL.
			view.loadUrl(url);
		}
		
		return true;
	}
	
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		// Matches loginUrl anywhere in the visited URL, so each visit or reload of such a page
		// shows the toast again.
		if(url.indexOf(TaobaoActivity.loginUrl) != -1) {
			Toast.makeText(this.activity.getApplicationContext(), "欢迎进入淘宝页面！",Toast.LENGTH_LONG).show();
		}
		super.doUpdateVisitedHistory(view, url, isReload);
	}
}
