/*
 * Dialog choice that opens the feedback screen through FeedbackHelper.startFeedback, with
 * TaobaoActivity as the launching context.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;

/**
 * 打开反馈页面
 *
 */
final class TaobaoFeedbackDialogListener implements DialogInterface.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoFeedbackDialogListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id) {
		com.feedback.FeedbackHelper.startFeedback(this.activity);
	}
}
