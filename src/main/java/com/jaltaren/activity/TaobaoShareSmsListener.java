/*
 * Share-by-SMS button: opens the messaging app with a prefilled message body, then closes the
 * share popup.
 */
package com.jaltaren.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TaobaoShareSmsListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoShareSmsListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Uri uri = Uri.parse("smsto:");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		
		// The body is the share title, a newline, then the target URL directly followed by the
		// page title; e.g. title T, URL U and page title P give T, a newline, then UP.
		it.putExtra("sms_body", activity.shareTitle + "\n" + TaobaoActivity.targetUrl + activity.title);
		it.setType("vnd.android-dir/mms-sms");
		activity.startActivityForResult(it, 1002);
		activity.sharePopup.dismiss();
	}
}
