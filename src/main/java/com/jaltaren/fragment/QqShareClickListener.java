/*
 * On tap, starts a QQ friend share through the owning fragment and closes the share popup.
 */
package com.jaltaren.fragment;

import android.view.View;

final class QqShareClickListener implements View.OnClickListener {

	private final MineFragment owner;

	QqShareClickListener(final MineFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		this.owner.shareToQqFriends();
		this.owner.sharePopup.dismiss();
	}

}
