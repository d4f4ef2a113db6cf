package com.jaltaren.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ授权回调监听
 *
 */
final class QqAuthListener implements IUiListener {
	final OpenRunnable activity;
	
	QqAuthListener(OpenRunnable activity) {
		this.activity = activity;
	}
	
	/**
	 * Every callback is empty, so each outcome leaves all state unchanged.
	 */
	@Override
	public final void onComplete(Object obj) {
	}
	
	@Override
	public final void onError(UiError err) {
	}
	
	@Override
	public final void onCancel() {
	}
}
