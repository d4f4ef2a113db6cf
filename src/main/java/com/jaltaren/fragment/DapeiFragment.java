/*
 * Shows a pull-to-refresh grid of suits backed by the shared DataLoader.suits list, with a row of
 * category tabs above it. onCreateView wires listeners for scrolling, item taps, pull refresh,
 * retry and back-to-top, then runs DapeiInitTask to build the tabs and start the first load. Those
 * helper classes read and write this fragment's package-private fields directly. DapeiDataTask
 * also changes currentPage and the grid's visibility from its own thread.
 */
package com.jaltaren.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.adapter.DapeiGridAdapter;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;
import com.jaltaren.view.PullToRefreshGridView;

public final class DapeiFragment extends Fragment {

	/**
	 * Container that DapeiInitTask fills with one tab view per title.
	 */
	LinearLayout categoryLayout;
	/**
	 * One row per tab: [i][0] is the tab's text and [i][1] its underline.
	 */
	TextView[][] tabViews;
	PullToRefreshGridView refreshGridView;
	GridView gridView;
	DapeiGridAdapter adapter;
	/**
	 * Cached in onCreate for the colour lookups the tab code makes.
	 */
	Resources resources;
	RelativeLayout networkErrorLayout;
	ImageView backTopButton;

	/**
	 * Page number of the last suit request; DapeiDataTask sets it back to 1 for mode 0 and
	 * increments it before every other load.
	 */
	int currentPage = 1;
	/**
	 * Category of the selected tab, reused by refresh and retry loads.
	 */
	String currentCid;
	ProgressBar loadingBar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.resources = getActivity().getResources();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root's XML layout params are not resolved against
		// container.
		View root = inflater.inflate(R.layout.fragment_dapei, null);
		this.categoryLayout = ((LinearLayout) root.findViewById(R.id.linClassfiy));
		this.loadingBar = ((ProgressBar) root.findViewById(R.id.loading_bar));
		networkErrorLayout = ((RelativeLayout) root.findViewById(R.id.networkerror));
		backTopButton = (ImageView) root.findViewById(R.id.btnBackTop);
		backTopButton.setOnClickListener(new BackTopListener(this));

		networkErrorLayout.setOnClickListener(new RetryClickListener(this));

		refreshGridView = ((PullToRefreshGridView) root.findViewById(R.id.gridDapei));
		refreshGridView.setOnRefreshListener(new RefreshListener(this));
		gridView = refreshGridView.getRefreshableView();
		gridView.setOnScrollListener(new DapeiScrollListener(this));
		gridView.setOnItemClickListener(new DapeiItemClickListener(this));
		// Handed the same DataLoader.suits list that DapeiDataTask clears and fills.
		this.adapter = new DapeiGridAdapter(getActivity(), DataLoader.suits);
		gridView.setAdapter(adapter);
		// onCreateView runs on the UI thread, where runOnUiThread runs the task at once. The tabs
		// are therefore built, and the first load started, before root is returned.
		getActivity().runOnUiThread(new DapeiInitTask(this));

		return root;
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
