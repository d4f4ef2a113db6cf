// Stand-in for the QQ SDK's app handle (sign-in and sharing are not rebuilt here): it only keeps
// the app id that MainActivity registers.
package com.tencent.connect.b;

import android.content.Context;

public class r {
	private final String appId;

	private r(String appId) {
		this.appId = appId;
	}

	public static r a(String appId, Context context) {
		return new r(appId);
	}

	/** The token that com.tencent.connect.c.a is built with. */
	public r a() {
		return this;
	}

	public String getAppId() {
		return appId;
	}
}
