// Stand-in for the feedback SDK: it logs the call.
package com.feedback;

import android.app.Activity;
import android.util.Log;

public class FeedbackHelper {
	public static void startFeedback(Activity activity) {
		Log.i("Feedback", "startFeedback " + activity.getClass().getSimpleName());
	}
}
