/*
 * When run, calls initData on the welcome activity; it holds no other state.
 */
package com.jaltaren.activity;

/**
 * 延迟执行数据加载
 *
 */
final class WelcomeDelayRunnable implements Runnable {
	final WelcomeActivity activity;
	
	WelcomeDelayRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		this.activity.initData();
	}
}
