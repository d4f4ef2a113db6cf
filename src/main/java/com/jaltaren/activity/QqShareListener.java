/*
 * Holds a back link to the QqShareRunnable that created it and ignores every share outcome, since
 * cancel, error and completion all return without touching any state.
 */
package com.jaltaren.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Callback that QqShareRunnable passes to qqShare.shareToQQ; parent links back to that runnable
 * and through it to the activity.
 */
final class QqShareListener implements IUiListener {

    final QqShareRunnable parent;

    QqShareListener(final QqShareRunnable parent) {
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
