/*
 * Exit confirmation: dismisses the dialog, then kills the app's own process outright instead of
 * finishing its activities one by one.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 退出App
 *
 */
final class ExitConfirmListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	ExitConfirmListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
