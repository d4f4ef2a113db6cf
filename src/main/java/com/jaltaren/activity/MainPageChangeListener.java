/*
 * Keeps MainActivity's tabs in step with the view pager: each time a page is selected, its index
 * goes to updateTabs; scroll callbacks are ignored.
 */
package com.jaltaren.activity;

import android.support.v4.view.ViewPager;

/**
 * viewpager改变
 *
 */
final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainActivity activity;

	MainPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int arg0) {
		this.activity.updateTabs(arg0);
	}
}
