/*
 * PullToRefreshView calls it when a bottom pull is released far enough.
 */
package com.jaltaren.view;

/** 上拉加载更多回调 */
public interface LoadMoreListener {
	void onLoadMore();
}
