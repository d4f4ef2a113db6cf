package com.jaltaren.activity;

import com.tencent.tauth.b;
import com.tencent.tauth.d;

/**
 * Callback that ShareRunnable passes to qqShare.a; parent links back to that runnable and through
 * it to the activity.
 */
final class ShareListener implements b {

    final ShareRunnable parent;

    ShareListener(final ShareRunnable parent) {
        super();

        this.parent = parent;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(final d e) {
    }

    @Override
    public final void a(final Object o) {
    }
}
