package com.jaltaren.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

final class QzoneShareClickListener implements View.OnClickListener {

	final MineFragment owner;

	QzoneShareClickListener(final MineFragment owner) {
		this.owner = owner;
	}
	/**
	 * Same fields as shareToQqFriends but with req_type 1 and no image URL, sent from a new thread
	 * while the popup closes at once.
	 */
	public final void onClick(final View paramView) {
		Bundle localBundle = new Bundle();
		localBundle.putInt("req_type", 1);
		localBundle.putString("title", owner.shareTitle);
		localBundle.putString("targetUrl", owner.shareUrl);
		localBundle.putString("summary", owner.shareTitle);
		Activity localActivity1 = owner.activity;
		new Thread(new QzoneShareTask(owner, localActivity1, localBundle)).start();
		owner.sharePopup.dismiss();
	}

}
