package com.jaltaren.fragment;

/**
 * Every method is empty, so nothing reacts to the outcome of the share.
 */
final class QqShareCallback implements com.tencent.tauth.b {

	final QqShareTask task;

	QqShareCallback(final QqShareTask task) {
		this.task = task;
	}

	@Override
	public final void a(final Object response) {}

	@Override
	public final void a(final com.tencent.tauth.d error) {}

	@Override
	public final void a() {}

}
