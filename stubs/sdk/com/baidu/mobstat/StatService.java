// Stand-in for the second analytics SDK: it logs what it is told.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
	private static final String TAG = "Mobstat";

	/** Starts with the app key. */
	public static void a(Context context, String appKey) {
		Log.i(TAG, "start " + appKey);
	}

	/**
	 * Only logs here; the real StatService records page statistics.
	 */
	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}
}
