// Stand-in for the QQ SDK's token: the app id it was made for.
package com.tencent.connect.auth;

public class QQToken {
	private final String appId;

	QQToken(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}
}
