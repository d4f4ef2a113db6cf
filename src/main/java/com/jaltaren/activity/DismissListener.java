package com.jaltaren.activity;

import android.view.View;

/**
 * Click handler for the share popup: shows the activity's network error, then dismisses
 * sharePopup.
 */
final class DismissListener implements View.OnClickListener {

    final TaobaoActivity activity;

    DismissListener(final TaobaoActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.showNetworkError();
        this.activity.sharePopup.dismiss();
    }
}
