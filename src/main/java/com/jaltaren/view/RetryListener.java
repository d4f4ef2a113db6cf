/*
 * RefreshListView calls it when its header pull is released far enough.
 */
package com.jaltaren.view;

/** 列表下拉重新加载回调 */
public interface RetryListener {
	void onRetry();
}
