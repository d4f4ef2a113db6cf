// Stand-in for the QQ SDK's app handle (sign-in and sharing are not rebuilt here): it only keeps
// the app id that MainActivity registers.
package com.tencent.connect.auth;

import android.content.Context;

public class QQAuth {
	private final QQToken token;

	private QQAuth(String appId) {
		this.token = new QQToken(appId);
	}

	public static QQAuth createInstance(String appId, Context context) {
		return new QQAuth(appId);
	}

	/** The token that com.tencent.connect.share.QQShare is built with. */
	public QQToken getQQToken() {
		return token;
	}
}
