/*
 * Retry handler for the classify screen: hides the error layout, shows the grid again, then asks
 * the activity to load data.
 */
package com.jaltaren.activity;

import android.view.View;

final class ClassifyRefreshListener implements View.OnClickListener {
    final ClassfiyDetailsActivity activity;

    ClassifyRefreshListener(ClassfiyDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.errorLayout.setVisibility(View.GONE);
        this.activity.pullToRefreshGrid.setVisibility(View.VISIBLE);
        this.activity.loadData();
    }
}
