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
        // Requests the current page, then steps it, so each run asks for the page after the last,
        // starting at 0. One run at a time, so a pull during a load neither repeats nor skips a page.
        synchronized (this.activity) {
            DataLoader.loadSearchPage(this.activity.url, this.activity.pageIndex);
            this.activity.pageIndex++;
        }
        // Grid updates are posted to the UI thread only after the page has loaded.
        this.activity.runOnUiThread(new ClassifyUpdateRunnable(this));
    }
}
