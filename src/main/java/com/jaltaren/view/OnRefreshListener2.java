package com.jaltaren.view;

/** 分方向的刷新回调 */
public interface OnRefreshListener2 {
	/** Pull down at the top, released past the threshold. */
	void onPullDownToRefresh();

	/** Pull up at the bottom, released past the threshold. */
	void onPullUpToRefresh();
}
