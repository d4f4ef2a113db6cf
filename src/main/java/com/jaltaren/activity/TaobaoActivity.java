/*
 * Shows a shopping page in a WebView with back, forward, reload, close and share controls, a share
 * popup offering SMS, QQ and QZone, and an about/exit menu. onCreate sets up analytics, JuSystem
 * and the QQ share objects and reads the page URL, title and first image from the intent. It then
 * either loads the page or shows a retry dialog. Page events, downloads and clicks go to
 * same-package helper classes that receive this activity. targetUrl and userName are static, so
 * they outlive any one instance.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ant.liao.GifView;
import com.jaltaren.lovecollocation.R;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaobaoActivity extends Activity {
	static String targetUrl;
	ImageButton refreshButton;
	ImageButton backButton;
	ImageButton forwardButton;
	WebView webView;
	GifView loadBar;
	ScaleAnimation scaleAnimation;
	View shareView;
	PopupWindow sharePopup;
	private LayoutInflater inflater;
	private LinearLayout shareSmsLayout;
	private LinearLayout shareQQLayout;
	private LinearLayout shareQZoneLayout;
	private ImageButton indexButton;
	private ImageButton shareButton;
	static String failingUrl = "";
	/**
	 * Maps exact page URLs to short labels. Because the keys are whole strings, a lookup only
	 * matches a URL written exactly like its key. The map is a raw type, so its values come back
	 * as Object.
	 */
	private static Map pageNames = new HashMap();
	Tencent tencent;
	QQShare qqShare;
	String title = null;
	String shareTitle = "亲，我极力推荐这个商品给你，单击就可查看";
	private String imageUrl = null;
	ArrayList imageUrls = new ArrayList();
	int progress = 0;
	static String loginUrl = "http://login.m.taobao.com/login/login.htm";
	private static String welcomeUrl = "http://login.m.taobao.com/welcome.htm";
	private static String buyUrl = "http://b.m.taobao.com/buy.htm?ttid";
	private static String payUrl = "http://mali.alipay.com/w/trade_pay.do";
	private static String expressCardUrl = "https://mali.alipay.com/cashier/expressOldDebitCard_ssl01";
	static String userName = "";
	static {
		pageNames.put(loginUrl, "login");
		pageNames.put(welcomeUrl, "login_ok");
		pageNames.put(buyUrl, "buy");
		pageNames.put(payUrl, "pay");
		pageNames.put(expressCardUrl, "done");
	}

	/**
	 * The same check as JuSystem.isNetworkAvailable, but with a caller-supplied context, so it
	 * works without JuSystem.init. It is true only when an active network exists and reports
	 * itself available.
	 */
	public static boolean isNetworkAvailable(Context con) {
		ConnectivityManager cm = (ConnectivityManager) con
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null ? info.isAvailable() : false;
	}

	/**
	 * Stores userName under key "user" in the private "user" preferences, writing only when the
	 * value differs, and returns the value stored before. Example: with "abc" stored,
	 * saveUserName("") returns "abc" and leaves "" stored; with "" stored, it returns "" and
	 * writes nothing.
	 */
	final String saveUserName(String userName) {
		SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		String oldUserName = preferences.getString("user", "");
		if (!oldUserName.equals(userName)) {
			editor.putString("user", userName);
			editor.commit();
		}

		return oldUserName;
	}

	final void showNetworkError() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.neterror)
				.setMessage(R.string.neterrmessage)
				.setPositiveButton(R.string.refresh,
						new TaobaoRetryDialogListener(this))
				.setNegativeButton(R.string.back,
						new TaobaoGoBackDialogListener(this)).show();
	}

	/**
	 * Static and given the activity explicitly. It shares the fixed share title, the page title as
	 * summary, the static targetUrl and the image list, whose first entry onCreate adds. The share
	 * call runs on a new thread so the caller is not held up.
	 */
	static void shareToQzone(TaobaoActivity activity) {
		Bundle bundle = new Bundle();
		bundle.putString("title", activity.shareTitle);
		bundle.putString("summary", activity.title);
		bundle.putString("targetUrl", targetUrl);
		bundle.putStringArrayList("imageUrl", activity.imageUrls);
		new Thread(new QzoneShareRunnable(activity, activity, bundle)).start();
	}

	/**
	 * Unlike the QZone share, this sends a single image URL rather than a list, plus the app name.
	 * The numeric req_type and cflag values go to the QQ share call as they stand.
	 */
	protected final void shareToFriend() {
		Toast.makeText(this, "正在为您加载好友。。", Toast.LENGTH_SHORT).show();
		Bundle bundle = new Bundle();
		bundle.putInt("req_type", 1);
		bundle.putString("title", shareTitle);
		bundle.putString("targetUrl", targetUrl);
		bundle.putString("imageUrl", imageUrl);
		bundle.putString("summary", this.title);
		bundle.putString("appName", getResources().getString(R.string.app_name));
		bundle.putInt("cflag", 2);
		new Thread(new QqShareRunnable(this, this, bundle)).start();

	}


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.setup();
		MobclickAgent.start();
		setContentView(R.layout.aty_taobao);
		JuSystem.init(this);
		this.inflater = LayoutInflater.from(this);
		loadBar = (GifView) findViewById(R.id.loadbar2);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setBuiltInZoomControls(true);
		refreshButton = (ImageButton) findViewById(R.id.refresh);
		indexButton = (ImageButton) findViewById(R.id.btnindex);
		backButton = (ImageButton) findViewById(R.id.back);
		forwardButton = (ImageButton) findViewById(R.id.forward);
		shareButton = (ImageButton) findViewById(R.id.btnShare);
		// MainActivity.mTencent is still null when the system recreates this screen in a new
		// process without the main screen, so it is made here the same way.
		if (MainActivity.mTencent == null) {
			MainActivity.mTencent = QQAuth.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		}
		// Relies on the null check above, since the share object takes its token from
		// MainActivity.mTencent.
		qqShare = new QQShare(this, MainActivity.mTencent.getQQToken());
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID",
				this);

		WebSettings webSettings = webView.getSettings();
		// Scales from 0 to full size around the view's own centre, at 0.5 of its size on each
		// axis. Runs 300 ms with an overshoot.
		scaleAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		scaleAnimation.setDuration(300);
		scaleAnimation.setInterpolator(new OvershootInterpolator());
		// Reads the previously saved name into the static userName and resets the stored value to
		// "".
		userName = saveUserName("");
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setAppCacheEnabled(true); // 开启应用缓存
		webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
		webSettings.setSupportZoom(true); // 支持缩放

		webSettings.setCacheMode(WebSettings.LOAD_NORMAL); // 普通缓存模式

		webSettings.setDomStorageEnabled(true);// 设置可以使用localStorage;

		getSystemService(Context.TELEPHONY_SERVICE);

		loadBar.a();
		loadBar.setGifImageType(GifView.GifImageType.COVER);
		loadBar.setVisibility(1);
		refreshButton.setVisibility(-1);
		refreshButton.setClickable(false);
		webView.setHorizontalScrollBarEnabled(false);
		Intent intent = getIntent();
		// Static, so the share methods can read it; it holds the URL given to the latest
		// TaobaoActivity created.
		targetUrl = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		imageUrl = intent.getStringExtra("imgPic");
		// The list starts with this one image, which is null if the extra is missing.
		imageUrls.add(imageUrl);// 将首张图片添加到imageUrls
		// An empty URL is treated like a lost network: both show the retry dialog instead of
		// loading.
		if (targetUrl.equals("") || !isNetworkAvailable(this)) {

			showNetworkError();

		} else {
			webView.loadUrl(targetUrl);
			SharedPreferences sharedPreferences = getSharedPreferences(
					"iscome", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// The flag defaults to true, so the warning toast shows only on the first launch that
			// reaches loadUrl; after that the flag is stored as false.
			if (sharedPreferences.getBoolean("iscome", true)) {
				editor.putBoolean("iscome", false);
				editor.commit();
				Toast.makeText(this, R.string.taobaowarn, Toast.LENGTH_LONG)
						.show();
			}
		}

		shareView = inflater.inflate(R.layout.item_popwindows_share, null);

		this.sharePopup = new PopupWindow(shareView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, false);
		// A background drawable together with focus lets touches outside the popup and the back
		// key dismiss it.
		this.sharePopup.setBackgroundDrawable(new BitmapDrawable());
		this.sharePopup.setFocusable(true);

		this.sharePopup.setAnimationStyle(R.style.popwin_anim_style);
		shareSmsLayout = (LinearLayout) shareView
				.findViewById(R.id.linShareSMS);
		shareQQLayout = (LinearLayout) shareView.findViewById(R.id.linShareQQ);
		shareQZoneLayout = (LinearLayout) shareView
				.findViewById(R.id.linShareQQSpace);

		this.shareSmsLayout.setOnClickListener(new TaobaoShareSmsListener(this));
		this.shareQQLayout.setOnClickListener(new TaobaoShareQqListener(this));
		shareQZoneLayout.setOnClickListener(new TaobaoShareQzoneListener(this));
		webView.setWebChromeClient(new TaobaoChromeClient(this));
		webView.setWebViewClient(new TaobaoWebViewClient(this));
		webView.setDownloadListener(new TaobaoDownloadListener(this));
		backButton.setOnClickListener(new TaobaoBackButtonListener(this));
		forwardButton.setOnClickListener(new TaobaoForwardButtonListener(this));
		shareButton.setOnClickListener(new TaobaoPopupToggleListener(this));
		refreshButton.setOnClickListener(new TaobaoReloadListener(this));
		indexButton.setOnClickListener(new TaobaoCloseListener(this));

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, R.string.menu_about);
		menu.add(0, 1, 1, R.string.menu_exit);
		return true;
	}

	/**
	 * Back steps through the page history first. Only when there is none does it finish, with the
	 * custom exit transition. Holding the key acts once.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (this.webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
				overridePendingTransition(R.anim.main_in, R.anim.out);
			}

		}
		return false;
	}

	/**
	 * Item ids 0 and 1 match those added in onCreateOptionsMenu: 0 opens the about dialog with
	 * feedback and update-check buttons, and 1 asks before exiting. The method returns true for
	 * every item, including ids it does not handle.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		super.onMenuItemSelected(featureId, item);
		switch (item.getItemId()) {
		case 0:
			new AlertDialog.Builder(TaobaoActivity.this)
					.setTitle(R.string.app_name)
					.setMessage(R.string.aboutMessage)
					.setPositiveButton(R.string.fanku,
							new TaobaoFeedbackDialogListener(this))
					.setNegativeButton(R.string.checkrefresh,
							new TaobaoCheckUpdateListener(this)).show();

			break;

		case 1:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.backappmess);
			builder.setTitle(R.string.warn);
			builder.setPositiveButton(R.string.sure,
					new TaobaoExitToMainListener(this));
			builder.setNegativeButton(R.string.cancle,
					new DismissDialogListener(this));
			builder.create().show();
			break;

		}
		return true;
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
