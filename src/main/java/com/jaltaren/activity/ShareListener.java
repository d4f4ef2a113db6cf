package com.jaltaren.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Callback that ShareRunnable passes to qqShare.shareToQQ; parent links back to that runnable and through
 * it to the activity.
 */
final class ShareListener implements IUiListener {

    final ShareRunnable parent;

    ShareListener(final ShareRunnable parent) {
        super();

        this.parent = parent;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(final UiError e) {
    }

    @Override
    public final void onComplete(final Object o) {
    }
}
