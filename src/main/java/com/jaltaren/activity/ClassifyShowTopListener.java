/*
 * Back-to-top handler: jumps the grid to its first item and hides the button, which the scroll
 * listener shows again after scrolling down.
 */
package com.jaltaren.activity;

import android.view.View;

final class ClassifyShowTopListener implements View.OnClickListener {
    final ClassfiyDetailsActivity activity;

    ClassifyShowTopListener(ClassfiyDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.gridView.setSelection(0);
        this.activity.backTopButton.setVisibility(View.GONE);
    }
}
