/*
 * Click handler that finishes the ClassfiyDetailsActivity it was built with, closing that screen
 * and nothing more.
 */
package com.jaltaren.activity;

import android.view.View;

final class ClassifyCloseListener implements View.OnClickListener {
    final ClassfiyDetailsActivity activity;

    ClassifyCloseListener(ClassfiyDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
