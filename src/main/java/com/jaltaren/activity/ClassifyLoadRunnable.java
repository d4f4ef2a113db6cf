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

        // Requests the current page, then steps it, so each run asks for the page after the last,
        // starting at 0. One run at a time, so a pull during a load neither repeats nor skips a page.
        synchronized (activity) {
            DataLoader.loadSearchPage(this.activity.url, this.activity.pageIndex);
            activity.pageIndex = activity.pageIndex + 1;
        }
        // Grid updates are posted to the UI thread only after the page has loaded.
        this.activity.runOnUiThread(new ClassifyUpdateRunnable(this));
    }
}
