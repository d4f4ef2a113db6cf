/*
 * Exercises the search-results web screen by calling its WebView clients directly. The page title
 * is copied into the header, and the loading bar hides when the page finishes. An item link opens
 * TaobaoActivity, a JavaScript alert becomes an alert dialog, and back finishes the screen.
 */
package com.jaltaren.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaltaren.AppTestBase;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

public class DetailWebActivityTest extends AppTestBase {
	@Test
	public void browsesSearch() {
		startMain();
		String url = DataLoader.searchUrl + "裙子", item = "http://cloud.deals.example/i?id=7&target=present";
		DetailWebActivity a = Robolectric.buildActivity(DetailWebActivity.class,
				new Intent().putExtra("url", url)).setup().get();
		WebView web = a.webView;
		ShadowWebView w = shadowOf(web);
		assertEquals(url, w.getLastLoadedUrl());
		// The Chrome client's title callback is what fills title_text, so the header follows
		// whatever title the page reports.
		w.getWebChromeClient().onReceivedTitle(web, "裙子搜索");
		assertEquals("裙子搜索", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
		assertTrue(a.findViewById(R.id.loading_bar2).isShown());
		w.getWebViewClient().onPageFinished(web, url);
		assertFalse(a.findViewById(R.id.loading_bar2).isShown());
		w.getWebViewClient().shouldOverrideUrlLoading(web, item);
		TaobaoActivity t = next(a, TaobaoActivity.class);
		assertEquals(item, shadowOf(t.webView).getLastLoadedUrl());
		// Overriding the same item URL a second time must start nothing, so the item page is not
		// opened twice for one link.
		w.getWebViewClient().shouldOverrideUrlLoading(web, item);
		assertNull(shadowOf(a).getNextStartedActivity());
		// The JsResult gets a no-op listener; only the dialog message is checked here.
		w.getWebChromeClient().onJsAlert(web, url, "无结果", new JsResult(x -> {}));
		assertEquals("无结果", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		a.findViewById(R.id.btnBack).performClick();
		assertTrue(a.isFinishing());
	}
}
