// Stand-in for the QQ SDK's error. share() logs a share that can't reach a QQ client here and
// gives the error that says so.
package com.tencent.tauth;

import android.os.Bundle;
import android.util.Log;

public class UiError {
	public final int errorCode;
	public final String errorMessage;

	public UiError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public static UiError share(String target, Bundle bundle) {
		Object picture = bundle.get("imageUrl");
		Log.i("QQShare", target + ": title=" + bundle.getString("title") + " targetUrl="
				+ bundle.getString("targetUrl") + " summary=" + bundle.getString("summary")
				+ " imageUrl=" + picture);
		return new UiError(-1, "no QQ client here");
	}
}
