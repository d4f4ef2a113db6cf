/*
 * Base for the pull containers. It turns its single inflated list child into a PullGesture with a
 * header and footer and routes touches to that gesture. Subclasses decide only what a released
 * pull fires. The first intercepted move lets the container take the rest of the gesture from the
 * list.
 */
package com.jaltaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 下拉刷新容器：布局里唯一的子 View 是列表，上方加头部，下方加底部 */
public abstract class PullToRefreshBase extends LinearLayout {
	PullGesture gesture;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Puts a hidden header above the list child and a hidden footer below it; the list fills the rest. */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		AbsListView list = (AbsListView) getChildAt(0);
		((LayoutParams) list.getLayoutParams()).weight = 1;
		list.getLayoutParams().height = 0;
		TextView header = PullGesture.bar(getContext()), footer = PullGesture.bar(getContext());
		addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		gesture = new PullGesture(list, header, footer);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return gesture.intercept(e);
	}

	/** Also gets the whole gesture when the list did not take the down, so it detects the pull too. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (gesture.intercept(e) && gesture.drag(e)) {
			onPull(gesture.bar == gesture.header);
		}
		return true;
	}

	/** Fires the listeners for a released pull; down is true for the header. */
	abstract void onPull(boolean down);

	/** Ends the refreshing state and hides the header and footer. */
	public void onRefreshComplete() {
		gesture.complete();
	}
}
