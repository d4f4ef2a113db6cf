/*
 * Opens an SMS composer prefilled with the share title and share URL on separate lines, then
 * closes the share popup.
 */
package com.jaltaren.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SmsShareListener implements View.OnClickListener {

	final MineFragment owner;

	SmsShareListener(final MineFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		final Uri smsToUri = Uri.parse("smsto:");
		final Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
		sendIntent.putExtra("sms_body", this.owner.shareTitle + "\n" + this.owner.shareUrl);
		sendIntent.setType("vnd.android-dir/mms-sms");
		this.owner.startActivityForResult(sendIntent, 1002);
		this.owner.sharePopup.dismiss();
	}

}
