// Stand-in for the analytics and online-parameter SDK: it logs what it is told and has no online
// parameters, so getConfigParam gives null.
package com.analytics.agent;

import android.content.Context;
import android.util.Log;

public class RefreshManager {
	private static final String TAG = "Analytics";

	public static String getConfigParam(Context context, String key) {
		Log.i(TAG, "getConfigParam " + key);
		return null;
	}

	public static void updateConfig(Context context) {
		Log.i(TAG, "updateConfig");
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

	public static void logEvent(Context context, String event, String label) {
		Log.i(TAG, "event " + event + " " + label);
	}
}
