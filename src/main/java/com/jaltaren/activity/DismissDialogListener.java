/*
 * Dialog button handler that only dismisses the dialog; onClick never uses the held
 * TaobaoActivity.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框
 *
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
	final TaobaoActivity activity;
	
	DismissDialogListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
}
