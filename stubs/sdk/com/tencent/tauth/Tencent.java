// Stand-in for the QQ SDK's Qzone share. There is no QQ client here: the share logs what it was
// given and answers its listener's error callback.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
	private final String appId;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	/**
	 * Always answers with an error; the real SDK opens QQ to share.
	 */
	public void shareToQzone(Activity activity, Bundle bundle, IUiListener listener) {
		listener.onError(UiError.share("Qzone " + appId, bundle));
	}
}
