/*
 * Uses the static TaobaoActivity.shareToQzone and passes the activity explicitly, while the popup
 * is reached through the activity's sharePopup field.
 */
package com.jaltaren.activity;

import android.view.View;

/**
 * Click handler for the share popup's Qzone item: shares to Qzone, then dismisses sharePopup.
 */
final class TaobaoShareQzoneListener implements View.OnClickListener {

    final TaobaoActivity activity;

    TaobaoShareQzoneListener(final TaobaoActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        TaobaoActivity.shareToQzone(this.activity);
        // Runs after the share call returns, so an exception from shareToQzone leaves the popup
        // open.
        this.activity.sharePopup.dismiss();
    }
}
