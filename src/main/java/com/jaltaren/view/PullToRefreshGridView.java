/*
 * Grid version of the pull container. It exposes the GridView child and reports released pulls to
 * up to two listeners, one per interface.
 */
package com.jaltaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 可下拉刷新、上拉加载的网格 */
public class PullToRefreshGridView extends PullToRefreshBase {
	private OnRefreshListener refreshListener;
	private OnRefreshListener2 refreshListener2;

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Called on a released pull in either direction. */
	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	/** Told which direction a released pull went. */
	public void setOnRefreshListener(OnRefreshListener2 listener) {
		refreshListener2 = listener;
	}

	/** The GridView child from the layout. */
	public GridView getRefreshableView() {
		return (GridView) gesture.list;
	}

	@Override
	void onPull(boolean down) {
		// Both listeners fire when both are set: the plain one first, then the directional one.
		if (refreshListener != null) {
			refreshListener.onRefresh(this);
		}
		if (refreshListener2 != null && down) {
			refreshListener2.onPullDownToRefresh();
		} else if (refreshListener2 != null) {
			refreshListener2.onPullUpToRefresh();
		}
	}
}
