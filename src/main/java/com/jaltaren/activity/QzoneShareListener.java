/*
 * Keeps a link back to the QzoneShareRunnable whose run created it. That link is its only state,
 * so a share's outcome reaches nothing else.
 */
package com.jaltaren.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ空间分享回调监听
 *
 */
final class QzoneShareListener implements IUiListener {
	final QzoneShareRunnable parent;
	
	QzoneShareListener(QzoneShareRunnable parent) {
		this.parent = parent;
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
