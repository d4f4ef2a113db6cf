/*
 * Shows a pull-to-refresh grid of items for a category whose URL and title arrive as intent
 * extras. onCreate wires the grid, back-to-top, back and error views to helper listeners that
 * receive this activity, then calls loadData. loadData either shows the network error panel or
 * shows the progress bar and loads on a background thread. The fields are package-private so those
 * same-package helpers can reach them.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.adapter.DailyGridAdapter;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;
import com.jaltaren.view.PullToRefreshGridView;

public class ClassfiyDetailsActivity extends Activity {
	private RelativeLayout backLayout;
	private TextView titleText;
	PullToRefreshGridView pullToRefreshGrid;
	GridView gridView;
	DailyGridAdapter adapter;
	RelativeLayout errorLayout;
	ProgressBar loadingBar;
	String url = "";
	private String title = "";
	int pageIndex = 0;
	ImageView backTopButton;

	/**
	 * Needs JuSystem.init to have run earlier, since isNetworkAvailable reads the context it
	 * stores. It also needs the views found in onCreate, which is why onCreate calls it last.
	 */
	final void loadData() {
		if (!JuSystem.isNetworkAvailable()) {
			errorLayout.setVisibility(View.VISIBLE);
			pullToRefreshGrid.setVisibility(View.GONE);

		} else {
			loadingBar.setVisibility(View.VISIBLE);
			new Thread(new ClassifyLoadRunnable(this)).start();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_classfiydatelis);
		Intent intent = getIntent();
		url  = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		backLayout = (RelativeLayout) this.findViewById(R.id.btnBack);
		// Clears the shared static search list so it starts empty for this screen.
		DataLoader.searchItems.clear();
		titleText =(TextView)this.findViewById(R.id.textTitle);
		pullToRefreshGrid = (PullToRefreshGridView)this.findViewById(R.id.gridClassfiyDetails);
		pullToRefreshGrid.setOnRefreshListener(new ClassifyLoadCallback(this));
		gridView = pullToRefreshGrid.getRefreshableView();
		gridView.setOnScrollListener(new ClassifyScrollListener(this));
		gridView.setOnItemClickListener(new ClassifyItemClickListener(this));
		loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
		errorLayout = (RelativeLayout) findViewById(R.id.networkerror);
		backTopButton = (ImageView)this.findViewById(R.id.btnBackTop);
		backTopButton.setOnClickListener(new ClassifyShowTopListener(this));
		if (!TextUtils.isEmpty(title)) {
			titleText.setText(title);
		}
		backLayout.setOnClickListener(new ClassifyCloseListener(this));
		errorLayout.setOnClickListener(new ClassifyRefreshListener(this));
		 loadData();

	}


}
