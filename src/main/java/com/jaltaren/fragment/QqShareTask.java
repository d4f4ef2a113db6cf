/*
 * Calls shareToQQ off the UI thread with the activity and bundle captured in
 * MineFragment.shareToQqFriends. The outcome goes to a QqShareCallback.
 */
package com.jaltaren.fragment;

import android.app.Activity;
import android.os.Bundle;

final class QqShareTask implements Runnable {

	private final Bundle bundle;
	private final Activity activity;
	final MineFragment owner;

	QqShareTask(final MineFragment owner, final Activity activity, final Bundle bundle) {
		this.owner = owner;
		this.activity = activity;
		this.bundle = bundle;
	}

	public final void run() {
		this.owner.qqShare.shareToQQ(this.activity, this.bundle, new QqShareCallback(this));
	}

}
