// Stand-in for the QQ SDK's Qzone share. There is no QQ client here: the share logs what it was
// given and answers its listener's error callback.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class c {
	private final String appId;

	private c(String appId) {
		this.appId = appId;
	}

	public static c a(String appId, Context context) {
		return new c(appId);
	}

	public void a(Activity activity, Bundle bundle, b listener) {
		listener.a(d.share("Qzone " + appId, bundle));
	}
}
