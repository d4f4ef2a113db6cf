/*
 * Dialog choice that steps the web view back one page in its history and then dismisses the
 * dialog.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 返回上一页并关闭对话框
 *
 */
final class TaobaoGoBackDialogListener implements DialogInterface.OnClickListener {
	final TaobaoActivity activity;

	TaobaoGoBackDialogListener(TaobaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		this.activity.webView.goBack();
		dialog.dismiss();
	}
}
