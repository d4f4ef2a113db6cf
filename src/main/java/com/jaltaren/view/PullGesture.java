/*
 * Shared touch state machine for the pull views. intercept sees every event and picks a bar once a
 * drag passes the slop, drag resizes that bar and reports a release past THRESHOLD, and complete
 * resets it. While refreshing, intercept returns false, so the list takes touches again until
 * complete is called.
 */
package com.jaltaren.view;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.TextView;

/** 拉动手势：列表在顶部下拉时伸出头部，在底部上拉时伸出底部 */
final class PullGesture {
	/** Bar height in px that a release must reach to fire. */
	static final int THRESHOLD = 60;
	/**
	 * Row 0 holds the header's texts and row 1 the footer's; column 0 shows below THRESHOLD,
	 * column 1 at or above it.
	 */
	private static final String[][] TEXTS = { { "下拉刷新", "松开刷新" }, { "上拉加载更多", "松开加载" } };

	final AbsListView list;
	final TextView header, footer;
	private final int slop;
	private float downY;
	/** The bar being dragged or refreshing, null when idle. */
	TextView bar;
	boolean refreshing;

	PullGesture(AbsListView list, TextView header, TextView footer) {
		this.list = list;
		this.header = header;
		this.footer = footer;
		slop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
	}

	/** A centred text bar; its owner gives it a height of 0 so it starts hidden. */
	static TextView bar(Context context) {
		TextView t = new TextView(context);
		t.setGravity(Gravity.CENTER);
		return t;
	}

	/**
	 * Remembers the down y and, once the finger has moved past the touch slop, picks the header (down
	 * at the top) or footer (up at the bottom). True while a pull is being dragged.
	 */
	boolean intercept(MotionEvent e) {
		// Computed before downY is updated, so on a down event dy is stale and unused.
		float dy = e.getY() - downY;
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
		} else if (bar == null && e.getAction() == MotionEvent.ACTION_MOVE && Math.abs(dy) > slop) {
			// footer is null for RefreshListView, so only the header can be picked there. A
			// direction that fits neither bar leaves bar null, and the next move tries again.
			bar = dy > 0 && atTop() ? header : dy < 0 && footer != null && atBottom() ? footer : null;
		}
		return bar != null && !refreshing;
	}

	/** Sizes the bar to half the drag. True when released past THRESHOLD, which leaves it refreshing. */
	boolean drag(MotionEvent e) {
		String[] texts = TEXTS[bar == header ? 0 : 1];
		// Half the finger travel, floored at 0. A 150 px pull gives 75, past THRESHOLD, while
		// moving back past the start gives 0.
		int h = Math.max(0, (int) (bar == header ? e.getY() - downY : downY - e.getY()) / 2);
		int action = e.getAction();
		if (action == MotionEvent.ACTION_MOVE) {
			show(h < THRESHOLD ? texts[0] : texts[1], h);
		} else if (action == MotionEvent.ACTION_UP && h >= THRESHOLD) {
			refreshing = true;
			// Holds the bar at THRESHOLD height for as long as refreshing lasts.
			show("正在加载…", THRESHOLD);
			return true;
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			complete();
		}
		return false;
	}

	/** Hides the bar and returns to idle. */
	void complete() {
		if (bar != null) {
			show("", 0);
		}
		bar = null;
		refreshing = false;
	}

	private void show(String text, int height) {
		bar.setText(text);
		bar.getLayoutParams().height = height;
		bar.requestLayout();
	}

	private boolean atTop() {
		// An empty list counts as both at the top and at the bottom.
		return list.getChildCount() == 0
				|| list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	private boolean atBottom() {
		int n = list.getChildCount();
		return n == 0 || list.getLastVisiblePosition() == list.getCount() - 1
				&& list.getChildAt(n - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
	}
}
