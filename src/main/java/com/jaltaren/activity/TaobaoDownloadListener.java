/*
 * WebView download handler that never downloads in place. Whatever url the page starts downloading
 * is opened with an ACTION_VIEW intent, and the user agent, content disposition, mime type and
 * length are ignored.
 */
package com.jaltaren.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 下载交给其他应用
 *
 */
final class TaobaoDownloadListener implements DownloadListener {
	final TaobaoActivity activity;
	
	TaobaoDownloadListener(TaobaoActivity activity) {
		this.activity = activity;
	}
	
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		// Handed on with ACTION_VIEW, as TaobaoWebViewClient hands on the links it does not load.
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
