/*
 * Close button: clears the web view's animation and content before finishing TaobaoActivity, then
 * applies the app's exit animations right after finish.
 */
package com.jaltaren.activity;

import android.view.View;

import com.jaltaren.lovecollocation.R;

/**
 * 关闭按钮监听
 *
 */
final class TaobaoCloseListener implements View.OnClickListener {
	final TaobaoActivity activity;
	
	TaobaoCloseListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		this.activity.webView.clearAnimation();
		this.activity.webView.clearView();
		this.activity.finish();
		this.activity.overridePendingTransition(R.anim.main_in, R.anim.out);
	}
}
