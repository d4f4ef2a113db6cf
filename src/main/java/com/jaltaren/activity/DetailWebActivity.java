/*
 * Opens the URL from the "url" intent extra in a full-screen WebView with JavaScript on, a wide
 * viewport and pages zoomed out to fit, using no cached content. A back button finishes through a
 * helper listener, and separate client classes handle page events and progress. Analytics pause
 * and resume with the activity.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.lovecollocation.R;
import com.umeng.analytics.MobclickAgent;

public class DetailWebActivity extends Activity {

	String url;

	WebView webView;
	ProgressBar progressBar;

	private RelativeLayout backLayout;

	TextView titleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aty_detaliweb);
		// Initialises the shared helpers with the application context, which outlives this
		// activity.
		JuSystem.init(getApplicationContext());
		Intent intent = getIntent();
		String detailUrl = intent.getStringExtra("url");
		backLayout = (RelativeLayout) this.findViewById(R.id.btnBack);
		backLayout.setOnClickListener(new DetailWebCloseListener(this));
		titleText = (TextView)super.findViewById(R.id.title_text);
		progressBar = (ProgressBar) super.findViewById(R.id.loading_bar2);
		webView = (WebView) super.findViewById(R.id.layout3_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		try {
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			// LOAD_NO_CACHE together with clearCache(true) before loadUrl makes each visit fetch
			// the page from the network rather than from stored copies.
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.setWebViewClient(new DetailWebViewClient(this));
			webView.setWebChromeClient(new DetailWebChromeClient(this));
			webView.clearCache(true);
			webView.loadUrl(detailUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
