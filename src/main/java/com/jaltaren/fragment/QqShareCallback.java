/*
 * Receives the QQ share result. Completion, error and cancel are all ignored, so the user gets no
 * feedback.
 */
package com.jaltaren.fragment;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QqShareCallback implements IUiListener {

	final QqShareTask task;

	QqShareCallback(final QqShareTask task) {
		this.task = task;
	}

	@Override
	public final void onComplete(final Object response) {}

	@Override
	public final void onError(final UiError error) {}

	@Override
	public final void onCancel() {}

}
