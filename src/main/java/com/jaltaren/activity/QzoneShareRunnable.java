/*
 * Lets a Qzone share be queued and run later. The activity's tencent object does the share, while
 * this runnable only supplies the host activity, the extras bundle and the listener. Running it
 * twice shares twice with the same bundle.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runnable wrapper around activity.tencent.shareToQzone; host and extras are fixed at
 * construction, and each run passes a fresh QzoneShareListener tied to this runnable.
 */
final class QzoneShareRunnable implements Runnable {

    private final Activity host;

    private final Bundle extras;

    final TaobaoActivity activity;

    QzoneShareRunnable(final TaobaoActivity activity, final Activity host,
            final Bundle extras) {
        super();

        this.activity = activity;
        this.host = host;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.activity.tencent.shareToQzone(this.host, this.extras,
                new QzoneShareListener(this));
    }
}
