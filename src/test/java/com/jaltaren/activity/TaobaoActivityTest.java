/*
 * Covers the item web screen opened with a url, title and imgPic extra. The tests cover its
 * WebViewClient, download and scheme handling, and the share popup whose QQ results are read from
 * log lines. They also cover the network-error dialog with retry, JavaScript alerts that store a
 * user name, and the options menu. open builds each screen and click answers the newest dialog,
 * draining the main looper so its handlers run.
 */
package com.jaltaren.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltaren.AppTestBase;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class TaobaoActivityTest extends AppTestBase {
	/**
	 * The imgPic extra; the Qzone share must pass this same picture as its imageUrl.
	 */
	static final String PIC = "http://img.deals.example/daily/101.jpg";
	String URL;

	@Before
	public void url() {
		// Built before each test from DataLoader.itemUrl plus item id 101.
		URL = DataLoader.itemUrl + "101";
	}

	/**
	 * Builds and sets up the item screen with the given url and a fixed title and picture; an
	 * empty url is used to force the error dialog.
	 */
	static TaobaoActivity open(String url) {
		return Robolectric.buildActivity(TaobaoActivity.class, new Intent().putExtra("url", url)
				.putExtra("title", "T恤").putExtra("imgPic", PIC)).setup().get();
	}

	/**
	 * Presses one button of the newest alert dialog, idles the main looper so its click handler
	 * finishes, and returns that dialog so callers can check whether it closed.
	 */
	static AlertDialog click(int which) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return d;
	}

	@Test
	public void browsesPage() {
		startMain();
		// The toast count is taken before opening so the test can prove the first item screen
		// shows exactly one taobaowarn toast and a second screen in the same run shows none.
		int toasts = ShadowToast.shownToastCount();
		TaobaoActivity a = open(URL);
		WebView web = a.webView;
		ShadowWebView w = shadowOf(web);
		assertEquals(URL, w.getLastLoadedUrl());
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(a.getString(R.string.taobaowarn), ShadowToast.getTextOfLatestToast());
		View bar = a.findViewById(R.id.loadbar2);
		assertTrue(bar.isShown());
		WebViewClient c = w.getWebViewClient();
		c.onPageFinished(web, URL);
		assertFalse(bar.isShown());
		// Finishing a page hides the bar and injects MainActivity.webJs through a javascript: URL.
		assertEquals("javascript:" + MainActivity.webJs, w.getLastLoadedUrl());
		c.onPageStarted(web, URL, null);
		assertTrue(bar.isShown());
		c.onPageFinished(web, URL);
		a.findViewById(R.id.refresh).performClick();
		assertEquals(1, w.getReloadInvocations());
		// History entries are pushed so back and forward are both possible; each button must call
		// goBack or goForward exactly once.
		w.pushEntryToHistory("a");
		w.pushEntryToHistory("b");
		a.findViewById(R.id.back).performClick();
		a.findViewById(R.id.forward).performClick();
		assertEquals(1, w.getGoBackInvocations());
		assertEquals(1, w.getGoForwardInvocations());
		// Ordinary http links are loaded in the same WebView and reported as handled.
		assertTrue(c.shouldOverrideUrlLoading(web, "http://x.example/2"));
		assertEquals("http://x.example/2", w.getLastLoadedUrl());
		w.getDownloadListener().onDownloadStart("http://x.example/a.apk", "", "", "", 1);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " http://x.example/a.apk", i.getAction() + " " + i.getDataString());
		assertFalse(a.isFinishing());
		c.shouldOverrideUrlLoading(web, "taobao://x");
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " taobao://x", i.getAction() + " " + i.getDataString());
		assertTrue(a.isFinishing());
		toasts = ShadowToast.shownToastCount();
		TaobaoActivity b = open(URL);
		assertEquals(toasts, ShadowToast.shownToastCount());
		b.findViewById(R.id.btnindex).performClick();
		assertTrue(b.isFinishing());
	}

	@Test
	public void recreatedInNewProcessWithoutMainScreen() {
		// Clearing MainActivity.mTencent stands for a process restored straight into this screen;
		// the page must still load.
		MainActivity.mTencent = null;
		TaobaoActivity a = open(URL);
		assertEquals(URL, shadowOf(a.webView).getLastLoadedUrl());
	}

	@Test
	public void sharesBySmsQqAndQzone() {
		startMain();
		TaobaoActivity a = open(URL);
		View share = a.findViewById(R.id.btnShare);
		// The share button toggles the popup, and choosing any entry also closes it.
		share.performClick();
		assertTrue(a.sharePopup.isShowing());
		share.performClick();
		assertFalse(a.sharePopup.isShowing());
		share.performClick();
		a.shareView.findViewById(R.id.linShareSMS).performClick();
		assertFalse(a.sharePopup.isShowing());
		Intent sms = shadowOf(a).getNextStartedActivity();
		// The SMS body is shareTitle, a newline, the URL, then the title extra, with no separator
		// before the title.
		assertEquals(a.shareTitle + "\n" + URL + "T恤", sms.getStringExtra("sms_body"));
		share.performClick();
		a.shareView.findViewById(R.id.linShareQQ).performClick();
		// QQ shares complete asynchronously and are observed through QQShare log lines. The friend
		// share comes first and the Qzone share second, and the Qzone share must carry the
		// picture.
		waitFor(() -> ShadowLog.getLogsForTag("QQShare").size() == 1);
		String m = ShadowLog.getLogsForTag("QQShare").get(0).msg;
		assertTrue(m, m.startsWith("QQ friends") && m.contains("targetUrl=" + URL));
		share.performClick();
		a.shareView.findViewById(R.id.linShareQQSpace).performClick();
		waitFor(() -> ShadowLog.getLogsForTag("QQShare").size() == 2);
		m = ShadowLog.getLogsForTag("QQShare").get(1).msg;
		assertTrue(m, m.startsWith("Qzone") && m.contains("targetUrl=" + URL) && m.contains("imageUrl=[" + PIC + "]"));
	}

	@Test
	public void networkErrorDialogRetriesAndGoesBack() {
		startMain();
		// With an empty url nothing is loaded and a dialog appears; its negative button closes it
		// and steps back once in the WebView history.
		TaobaoActivity a = open("");
		assertNull(shadowOf(a.webView).getLastLoadedUrl());
		shadowOf(a.webView).pushEntryToHistory("a");
		shadowOf(a.webView).pushEntryToHistory("b");
		assertFalse(click(AlertDialog.BUTTON_NEGATIVE).isShowing());
		assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
		ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// Offline, even a valid URL loads nothing. Pressing retry while still offline replaces the
		// dialog with a new one instead of loading.
		goOffline();
		TaobaoActivity b = open(URL);
		assertNull(shadowOf(b.webView).getLastLoadedUrl());
		AlertDialog d = click(AlertDialog.BUTTON_POSITIVE);
		assertNotSame(d, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Once the saved online network is restored, the next retry loads the URL.
		shadowOf(cm).setActiveNetworkInfo(online);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(URL, shadowOf(b.webView).getLastLoadedUrl());
	}

	@Test
	public void jsAlertSavesUserNameOrToasts() {
		startMain();
		TaobaoActivity a = open(URL);
		WebChromeClient cc = shadowOf(a.webView).getWebChromeClient();
		JsResult r = new JsResult(x -> {});
		// A message beginning "u:" is consumed: the rest, here "alice", is saved under "user" in
		// the "user" preferences and the result is confirmed. Any other message becomes a toast.
		assertTrue(cc.onJsAlert(a.webView, URL, "u:alice", r));
		assertTrue(r.getResult());
		assertEquals("alice", a.getSharedPreferences("user", 0).getString("user", ""));
		cc.onJsAlert(a.webView, URL, "hello", new JsResult(x -> {}));
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuAboutAndExit() {
		startMain();
		TaobaoActivity a = open(URL);
		RoboMenu menu = new RoboMenu(a);
		assertTrue(a.onCreateOptionsMenu(menu));
		// Menu item 0 asks through a dialog: positive starts feedback for this activity, negative
		// toasts norefresh.
		a.onMenuItemSelected(0, menu.getItem(0));
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("startFeedback TaobaoActivity", ShadowLog.getLogsForTag("Feedback").get(0).msg);
		a.onMenuItemSelected(0, menu.getItem(0));
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(a.getString(R.string.norefresh), ShadowToast.getTextOfLatestToast());
		// Menu item 1 asks to exit; positive returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP
		// and finishes this screen.
		a.onMenuItemSelected(0, menu.getItem(1));
		click(AlertDialog.BUTTON_POSITIVE);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(a.isFinishing());
	}
}
