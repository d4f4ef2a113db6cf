/*
 * PullToRefreshView calls it when a top pull down is released far enough.
 */
package com.jaltaren.view;

/** 下拉刷新回调 */
public interface PullRefreshListener {
	void onRefresh();
}
