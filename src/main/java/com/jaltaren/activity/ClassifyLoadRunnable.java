package com.jaltaren.activity;

import com.jaltaren.data.DataLoader;

/**
 * 子线程加载下一页数据
 *
 */
final class ClassifyLoadRunnable implements Runnable {
    final ClassfiyDetailsActivity activity;

    ClassifyLoadRunnable(ClassfiyDetailsActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        ClassfiyDetailsActivity activity = this.activity;

        // Increments before loading, so each run requests the next page, e.g. 0 becomes 1.
        activity.pageIndex = activity.pageIndex + 1;
        DataLoader.loadSearchPage(this.activity.url, this.activity.pageIndex);
        // Grid updates are posted to the UI thread only after the page has loaded.
        this.activity.runOnUiThread(new ClassifyUpdateRunnable(this));
    }
}
