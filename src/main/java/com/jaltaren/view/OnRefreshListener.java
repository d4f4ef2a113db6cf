package com.jaltaren.view;

/** 下拉/上拉刷新回调 */
public interface OnRefreshListener {
	/** Called when a pull in either direction is released past the threshold. */
	void onRefresh(PullToRefreshBase refreshView);
}
