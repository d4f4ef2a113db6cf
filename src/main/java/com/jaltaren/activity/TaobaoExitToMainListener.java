/*
 * Dialog choice that returns to MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes any activities above
 * an existing MainActivity in the task, and this screen is then finished as well.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 退出到主页
 *
 */
final class TaobaoExitToMainListener implements DialogInterface.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoExitToMainListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent();
		
		intent.setClass(this.activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
