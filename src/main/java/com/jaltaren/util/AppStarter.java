/*
 * Caches screen metrics in static fields once an activity exists. start fills both fields, while
 * initScreen alone refreshes only the width.
 */
package com.jaltaren.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 启动时记录屏幕尺寸
 */
public final class AppStarter {
	/** Screen width in pixels; the grid adapters size their columns from it. */
	public static int screenWidth;
	/** y at which the share popup opens, half-way down the screen. */
	public static int popupOffsetY;

	public static void start(Activity activity) {
		initScreen(activity);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// For a screen 1920 px tall this gives 960.
		popupOffsetY = metrics.heightPixels / 2;
	}

	public static void initScreen(Activity activity) {
		screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
	}
}
