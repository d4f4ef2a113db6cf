/*
 * OK button handler for the JavaScript alert dialog; its body is empty, so the click only closes
 * the dialog.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * Jsalert ok
 *
 */
final class JsAlertOkListener implements DialogInterface.OnClickListener {
	final DetailWebChromeClient parent;
	
	JsAlertOkListener(DetailWebChromeClient parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
