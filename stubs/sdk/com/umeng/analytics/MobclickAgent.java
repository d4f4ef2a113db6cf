// Stand-in for the analytics and online-parameter SDK: it logs what it is told and has no online
// parameters, so getConfigParams gives null.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "Analytics";

	/**
	 * Always null here; the real agent returns the online value fetched by updateOnlineConfig.
	 */
	public static String getConfigParams(Context context, String key) {
		Log.i(TAG, "getConfigParams " + key);
		return null;
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig");
	}

	public static void setup() {
		Log.i(TAG, "setup");
	}

	public static void start() {
		Log.i(TAG, "start");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String event, String label) {
		Log.i(TAG, "event " + event + " " + label);
	}
}
