/*
 * Dialog button handler on MainActivity that dismisses the dialog and does nothing else with the
 * activity.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 关闭
 *
 */
final class MainDismissListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	MainDismissListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
}
