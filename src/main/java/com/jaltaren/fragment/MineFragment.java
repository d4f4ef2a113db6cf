/*
 * Profile screen. Its buttons open fixed mobile web pages in TaobaoActivity, start feedback, clear
 * both caches, open the about screen, or toggle a share popup. onCreate sets up the QQ share
 * objects. onCreateView sends every button's click to this fragment's onClick and wires the
 * popup's SMS, QQ and Qzone rows to their listeners. The share fields and the popup are
 * package-visible so those listeners can read and dismiss them.
 */
package com.jaltaren.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.feedback.FeedbackHelper;
import com.jaltaren.activity.AboutActivity;
import com.jaltaren.activity.MainActivity;
import com.jaltaren.activity.TaobaoActivity;
import com.jaltaren.util.AppStarter;
import com.jaltaren.cache.CacheManager;
import com.jaltaren.cache.DiskCache;
import com.jaltaren.lovecollocation.R;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

public final class MineFragment extends Fragment implements View.OnClickListener {

	private ImageButton searchButton;
	private ImageButton cartButton;
	private ImageButton orderButton;
	private ImageButton collectionButton;
	private LinearLayout clearCacheLayout;
	private LinearLayout feedbackLayout;
	private LinearLayout shareLayout;
	private LinearLayout aboutLayout;
	/**
	 * Each share listener dismisses this after starting its share.
	 */
	PopupWindow sharePopup;
	private LinearLayout smsLayout;
	private LinearLayout qqLayout;
	private LinearLayout qqSpaceLayout;
	/**
	 * One instance is reused for every navigation click; each case sets its target class again
	 * before starting it.
	 */
	private Intent intent;
	private String searchUrl = "http://h5.m.taobao.com/awp/mtb/mtb.htm?spm=0.0.0.0&sprefer=p23590#!/awp/mtb/olist.htm?sta=5";
	private String cartUrl = "http://h5.m.taobao.com/awp/base/cart.htm?spm=0.0.0.0#!/awp/base/cart.htm?spm=0.0.0.0";
	private String orderUrl = "http://h5.m.taobao.com/awp/mtb/mtb.htm?spm=0.0.0.0#!/awp/mtb/olist.htm?sta=4";
	private String collectionUrl = "http://h5.m.taobao.com/fav/index.htm?spm=0.0.0.0&sprefer=p23590#!goods/queryColGood-1";
	/**
	 * Used as the QQ and Qzone title and summary, and as the first line of the SMS body.
	 */
	String shareTitle = "九块九包邮，收罗淘宝天猫各大给力商品，求围观、求下载、求点击、求给力";
	String shareUrl = "http://app.api.catalog.example/download/zxs/Fen_Nine_UC.apk";
	private String shareImageUrl = "http://images.store.example/share/1396431703.png";
	private View popupView;

	/**
	 * Used for QQ friend shares and built from the token of the shared MainActivity.mTencent;
	 * tencent below handles Qzone.
	 */
	QQShare qqShare = null;
	Tencent tencent = null;
	/**
	 * Captured in onCreate for the toast and for the Qzone task.
	 */
	Activity activity;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.intent = new Intent();
		this.activity = getActivity();

		// A restored fragment is created before MainActivity.onCreate sets mTencent, so it is made
		// here the same way when still null.
		if (MainActivity.mTencent == null) {
			MainActivity.mTencent = QQAuth.createInstance("YOUR_QQ_APP_ID", this.activity.getApplicationContext());
		}
		// Needs MainActivity.mTencent to be non-null, so it must follow the check above.
		this.qqShare = new QQShare(this.activity, MainActivity.mTencent.getQQToken());
		this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.activity);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mine, null);
		searchButton = (ImageButton) view.findViewById(R.id.imgBtnSearch);
		cartButton = (ImageButton) view.findViewById(R.id.imgBtnShopCart);
		orderButton = (ImageButton) view.findViewById(R.id.imgBtnOrder);
		collectionButton = (ImageButton) view.findViewById(R.id.imgBtnCollection);
		clearCacheLayout = (LinearLayout) view.findViewById(R.id.linClearCache);
		feedbackLayout = (LinearLayout) view.findViewById(R.id.linFeedback);
		shareLayout = (LinearLayout) view.findViewById(R.id.linShare);
		aboutLayout = (LinearLayout) view.findViewById(R.id.linAbout);
		searchButton.setOnClickListener(this);
		cartButton.setOnClickListener(this);
		orderButton.setOnClickListener(this);
		collectionButton.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		// Inflated once; the same popup content is reused each time the popup is shown.
		this.popupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popwindows_share, null);
		// The popup is made focusable just below.
		sharePopup = new PopupWindow(this.popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		// A non-null background lets the popup close on a touch outside it or on the back key.
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setAnimationStyle(R.style.popwin_anim_style);
		// Focusable, so the popup receives key events while it is shown.
		sharePopup.setFocusable(true);
		smsLayout = (LinearLayout) this.popupView.findViewById(R.id.linShareSMS);
		qqLayout = (LinearLayout) this.popupView.findViewById(R.id.linShareQQ);
		qqSpaceLayout = (LinearLayout) this.popupView.findViewById(R.id.linShareQQSpace);
		smsLayout.setOnClickListener(new SmsShareListener(this));
		qqLayout.setOnClickListener(new QqShareClickListener(this));
		qqSpaceLayout.setOnClickListener(new QzoneShareClickListener(this));
	  	
		return view;
	}

	/**
	 * Called by QqShareClickListener. It shows a loading toast and packs the title, target URL,
	 * summary (the title again) and image URL into a bundle. QqShareTask then makes the share call
	 * on a new thread.
	 */
	protected final void shareToQqFriends() {
		Toast.makeText(this.activity, this.activity.getResources().getString(R.string.loading_qqfriends), Toast.LENGTH_SHORT).show();
		Bundle bundle = new Bundle();
		bundle.putString("title", this.shareTitle);
		bundle.putString("targetUrl", this.shareUrl);
		bundle.putString("summary", this.shareTitle);
		bundle.putString("imageUrl", this.shareImageUrl);
		new Thread(new QqShareTask(this, getActivity(), bundle)).start();
	}

	/**
	 * Dispatches on the clicked view's id; an id with no case does nothing.
	 */
	public final void onClick(View view) {
		switch(view.getId()) {
		case R.id.imgBtnSearch:
			this.intent.setClass(getActivity(), TaobaoActivity.class);
			// Each of the four web buttons differs only in the "url" extra it sets before starting
			// TaobaoActivity.
			this.intent.putExtra("url", this.searchUrl);
			startActivity(this.intent);
			break;
		case R.id.imgBtnShopCart:
			this.intent.setClass(getActivity(), TaobaoActivity.class);
			this.intent.putExtra("url", this.cartUrl);
			startActivity(this.intent);
			break;
		case R.id.imgBtnOrder:
			this.intent.setClass(getActivity(), TaobaoActivity.class);
			this.intent.putExtra("url", this.orderUrl);
			startActivity(this.intent);
			break;
		case R.id.imgBtnCollection:
			this.intent.setClass(getActivity(), TaobaoActivity.class);
			this.intent.putExtra("url", this.collectionUrl);
			startActivity(this.intent);
			break;
		case R.id.linFeedback:
			FeedbackHelper.startFeedback(getActivity());
			break;
		case R.id.linShare:
			// The share row toggles the popup, so a second tap closes it.
			if (this.sharePopup.isShowing()) {
				this.sharePopup.dismiss();
				return;
			} else {
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				// No gravity places the popup at x 0 and y AppStarter.popupOffsetY.
				this.sharePopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, AppStarter.popupOffsetY);
			}
			break;
		case R.id.linClearCache:
			// Clears both caches on the UI thread, then shows a toast and logs a "set" analytics
			// event with the value "clearCache".
			CacheManager cacheManager = new CacheManager(getActivity());
			DiskCache diskCache = new DiskCache(getActivity());
			cacheManager.clear();
			diskCache.clear();
			Toast.makeText(getActivity(), R.string.clearcache, Toast.LENGTH_SHORT).show();
			MobclickAgent.onEvent(getActivity(), "set", "clearCache");
			break;
		case R.id.linAbout:
			this.intent.setClass(getActivity(), AboutActivity.class);
			startActivity(this.intent);
			break;
		}

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

}
