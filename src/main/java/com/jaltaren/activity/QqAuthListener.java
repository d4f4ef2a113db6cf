package com.jaltaren.activity;

/**
 * QQ授权回调监听
 *
 */
final class QqAuthListener implements com.tencent.tauth.b {
	final OpenRunnable activity;
	
	QqAuthListener(OpenRunnable activity) {
		this.activity = activity;
	}
	
	/**
	 * Every callback is empty, so each outcome leaves all state unchanged.
	 */
	@Override
	public final void a(Object obj) {
	}
	
	@Override
	public final void a(com.tencent.tauth.d err) {
	}
	
	@Override
	public final void a() {
	}
}
