// Stand-in for the QQ SDK's share to QQ friends. There is no QQ client here: the share logs what
// it was given and answers its listener's error callback.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShare {
	private final QQToken token;

	public QQShare(Context context, QQToken token) {
		this.token = token;
	}

	/**
	 * Always answers with an error; the real SDK opens QQ to share.
	 */
	public void shareToQQ(Activity activity, Bundle bundle, IUiListener listener) {
		listener.onError(UiError.share("QQ friends " + token.getAppId(), bundle));
	}
}
