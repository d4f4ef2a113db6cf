/*
 * Dialog button handler that passes the activity to com.a.a.a.d and clears the e_2 flag. It then
 * registers an UpdateResultListener with com.a.a.a.a to receive a result code.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 检查更新按钮监听
 *
 */
final class TaobaoCheckUpdateListener implements DialogInterface.OnClickListener {
	final TaobaoActivity activity;

	TaobaoCheckUpdateListener(TaobaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		com.a.a.a.d(this.activity);
		// The flag stays false until UpdateResultListener sets it back to true after a result
		// arrives.
		com.a.a.a.e_2 = false;
		com.a.a.a.a(new UpdateResultListener(this));
	}
}
