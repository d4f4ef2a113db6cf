/*
 * Routes both pull gestures of the refreshable grid to the same loadData call, so neither gesture
 * does anything different here.
 */
package com.jaltaren.activity;

import com.jaltaren.view.OnRefreshListener2;

final class ClassifyLoadCallback implements OnRefreshListener2 {
    final ClassfiyDetailsActivity activity;

    ClassifyLoadCallback(ClassfiyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh() {
        this.activity.loadData();
    }

    @Override
    public final void onPullUpToRefresh() {
        this.activity.loadData();
    }
}
