/*
 * Pull container that splits released pulls between two listeners: a header pull goes to the
 * refresh listener, and a footer pull goes to the load-more listener.
 */
package com.jaltaren.view;

import android.content.Context;
import android.util.AttributeSet;

/** 下拉刷新、上拉加载更多容器 */
public class PullToRefreshView extends PullToRefreshBase {
	private PullRefreshListener refreshListener;
	private LoadMoreListener loadMoreListener;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Puts the header and footer in their hidden idle state. */
	public void initHeader() {
		onRefreshComplete();
	}

	public void setOnRefreshListener(PullRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadMoreListener(LoadMoreListener listener) {
		loadMoreListener = listener;
	}

	/** Same as onRefreshComplete, as only one of header and footer is ever active. */
	public void onLoadMoreComplete() {
		onRefreshComplete();
	}

	@Override
	void onPull(boolean down) {
		// Neither listener is checked for null, so each must be set before the matching pull can
		// be released.
		if (down) {
			refreshListener.onRefresh();
		} else {
			loadMoreListener.onLoadMore();
		}
	}
}
