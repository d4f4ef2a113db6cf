package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 刷新按钮监听
 *
 */
final class TaobaoRefreshDialogListener implements DialogInterface.OnClickListener {
	final TaobaoActivity activity;

	TaobaoRefreshDialogListener(TaobaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		com.a.a.a.d(this.activity);
		// The flag stays false until RefreshResultListener sets it back to true after a result
		// arrives.
		com.a.a.a.e_2 = false;
		com.a.a.a.a(new RefreshResultListener(this));
	}
}
