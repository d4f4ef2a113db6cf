/*
 * Background start-up step: loads the titles through DataLoader, then switches to the UI thread,
 * where WelcomeMainRunnable opens the main screen.
 */
package com.jaltaren.activity;

import com.jaltaren.data.DataLoader;

/**
 * 初始化数据
 *
 */
final class WelcomeInitRunnable implements Runnable {
	final WelcomeActivity activity;
	
	WelcomeInitRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		DataLoader.loadTitles();
		this.activity.runOnUiThread(new WelcomeMainRunnable(this));
	}
}
