/*
 * Builds a Qzone bundle with req_type 1, the fragment's share title as title and summary, and its
 * share URL; unlike the QQ path, it sends no image URL.
 */
package com.jaltaren.fragment;

import android.os.Bundle;
import android.view.View;

final class QzoneShareClickListener implements View.OnClickListener {

	final MineFragment owner;

	QzoneShareClickListener(final MineFragment owner) {
		this.owner = owner;
	}
	public final void onClick(final View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("req_type", 1);
		bundle.putString("title", owner.shareTitle);
		bundle.putString("targetUrl", owner.shareUrl);
		bundle.putString("summary", owner.shareTitle);
		// The share call runs on a new thread, and the popup is closed right away without waiting
		// for it.
		new Thread(new QzoneShareTask(owner, owner.activity, bundle)).start();
		owner.sharePopup.dismiss();
	}

}
