/*
 * Shows a detail page for the item named by the "param" intent extra. onCreate inflates a detail
 * layout holding a large-image WebView, a goods list and a title, and adds it to the page's
 * container. It then starts DaPeiLoadRunnable on a background thread to fill it. The views,
 * resources and image loader sit in package-private fields, so that helper, which receives this
 * activity, can reach them.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.cache.ImageLoader;
import com.jaltaren.lovecollocation.R;

public class DaPeiDetailsActivity extends Activity {
	WebView bigImageWebView;
	@SuppressWarnings("unused")
	private RelativeLayout backLayout;
	private LinearLayout detailsLayout;
	Resources resources;
	String param = "";
	LinearLayout goodsLayout;
	@SuppressWarnings("unused")
	private TextView titleText;
	ImageLoader imageLoader;
	@SuppressWarnings("unused")
	int minHeight = 220;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_dapeidetails);
		Intent intent = getIntent();
		param = intent.getStringExtra("param");
		resources = getResources();
		imageLoader = new ImageLoader(this);
		backLayout = (RelativeLayout) this.findViewById(R.id.btnBack);
		detailsLayout = (LinearLayout) this.findViewById(R.id.linDetailsLayout);
		// Inflated with no parent, so the layout appears only once addView attaches it to the
		// container below.
		View view = LayoutInflater.from(this).inflate(
				R.layout.item_dapeidetails_layout, null);
		bigImageWebView = (WebView) view.findViewById(R.id.imgBig);
		goodsLayout = (LinearLayout) view.findViewById(R.id.linlistGoods);
		titleText = (TextView) view.findViewById(R.id.textDpTitle);
		bigImageWebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		bigImageWebView.setFocusable(false);
		detailsLayout.addView(view);
		backLayout.setOnClickListener(new DaPeiCloseListener(this));
		// Started last, after every view has been found and added.
		new Thread(new DaPeiLoadRunnable(this)).start();
	}
}
