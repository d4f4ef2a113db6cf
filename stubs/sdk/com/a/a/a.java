// Stand-in for the update-check SDK. There is no update server here: a check answers its
// listener on the main thread with 1, no update.
package com.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a {
	public static boolean e_2 = true;
	private static d listener;

	/** Starts a check; the listener set after it gets the answer. */
	public static void d(Context context) {
		Log.i("Update", "check");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a(1);
				}
			}
		});
	}

	public static void a(d l) {
		listener = l;
	}

	public static void e(Context context) {
		Log.i("Update", "show update");
	}
}
