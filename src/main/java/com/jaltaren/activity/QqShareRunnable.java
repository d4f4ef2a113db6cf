/*
 * Packages a QQ share as a Runnable so it can run later on whatever thread executes it. Each run
 * calls shareToQQ on the activity's qqShare with the stored host and extras, and passes a fresh
 * QqShareListener that ignores the outcome.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runnable wrapper around activity.qqShare.shareToQQ; host and extras are fixed at construction
 * and passed through unchanged on every run.
 */
final class QqShareRunnable implements Runnable {

    private final Activity host;

    private final Bundle extras;

    final TaobaoActivity activity;

    QqShareRunnable(final TaobaoActivity activity, final Activity host,
            final Bundle extras) {
        super();

        this.activity = activity;
        this.host = host;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.activity.qqShare.shareToQQ(this.host, this.extras, new QqShareListener(this));
    }
}
