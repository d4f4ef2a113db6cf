/*
 * Closes the about screen: a click on the view this listener is registered on finishes the
 * AboutActivity it holds.
 */
package com.jaltaren.activity;

import android.view.View;

/**
 * 关于页面按钮点击事件监听
 *
 */
final class AboutFinishListener implements View.OnClickListener {
	final AboutActivity activity;
	
	AboutFinishListener(AboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
