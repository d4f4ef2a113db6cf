package com.jaltaren.fragment;

/**
 * Every method is empty, so nothing reacts to the outcome of the share.
 */
final class QzoneShareCallback implements com.tencent.tauth.b {

	final QzoneShareTask task;

	QzoneShareCallback(final QzoneShareTask task) {
		this.task = task;
	}

	@Override
	public final void a(final Object response) {}

	@Override
	public final void a(final com.tencent.tauth.d error) {}

	@Override
	public final void a() {}

}
