/*
 * Exit choice on the welcome screen: cancels the dialog, which also fires any cancel listener,
 * then finishes the activity.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 退出按钮监听
 *
 */
final class WelcomeExitListener implements DialogInterface.OnClickListener {
	final WelcomeActivity activity;
	
	WelcomeExitListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface arg0, int arg1) {
		arg0.cancel();
		this.activity.finish();
	}
}
