// Stand-in for the QQ SDK's share to QQ friends. There is no QQ client here: the share logs what
// it was given and answers its listener's error callback.
package com.tencent.connect.c;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.b.r;
import com.tencent.tauth.b;
import com.tencent.tauth.d;

public class a {
	private final r token;

	public a(Context context, r token) {
		this.token = token;
	}

	public void a(Activity activity, Bundle bundle, b listener) {
		listener.a(d.share("QQ friends " + token.getAppId(), bundle));
	}
}
