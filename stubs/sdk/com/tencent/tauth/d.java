// Stand-in for the QQ SDK's error. share() logs a share that can't reach a QQ client here and
// gives the error that says so.
package com.tencent.tauth;

import android.os.Bundle;
import android.util.Log;

public class d {
	public final int errorCode;
	public final String errorMessage;

	public d(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public static d share(String target, Bundle bundle) {
		Object picture = bundle.get("imageUrl");
		Log.i("QQShare", target + ": title=" + bundle.getString("title") + " targetUrl="
				+ bundle.getString("targetUrl") + " summary=" + bundle.getString("summary")
				+ " imageUrl=" + picture);
		return new d(-1, "no QQ client here");
	}
}
