/*
 * ListView with a built-in pull-down header. The header is added as a non-selectable first row,
 * and the list's own onTouchEvent feeds a PullGesture that has no footer.
 */
package com.jaltaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/** 下拉刷新列表：头部是列表的第一行，所以点击位置比数据下标大 1 */
public class RefreshListView extends ListView {
	private final PullGesture gesture;
	private RetryListener retryListener;

	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TextView header = PullGesture.bar(context);
		header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		// isSelectable false keeps the header row from being clicked or selected.
		addHeaderView(header, null, false);
		gesture = new PullGesture(this, header, null);
	}

	public void setOnRetryListener(RetryListener listener) {
		retryListener = listener;
	}

	/** While a pull down at the top is dragged the list gets a cancel instead, so it neither scrolls nor clicks. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (!gesture.intercept(e)) {
			return super.onTouchEvent(e);
		}
		MotionEvent cancel = MotionEvent.obtain(e);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.onTouchEvent(cancel);
		cancel.recycle();
		// The list has already been cancelled for this event, so only the pull reacts to the
		// release; retryListener must be set by then.
		if (gesture.drag(e)) {
			retryListener.onRetry();
		}
		return true;
	}

	/** Ends the refreshing state and hides the header row. */
	public void onRefreshComplete() {
		gesture.complete();
	}
}
