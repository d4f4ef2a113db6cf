/*
 * Receives the integer result of the request registered by TaobaoCheckUpdateListener and reacts
 * through the parent's activity. Code 0 passes the activity to com.a.a.a.e, and code 1 shows the
 * norefresh string in a short toast.
 */
package com.jaltaren.activity;

import android.widget.Toast;

import com.jaltaren.lovecollocation.R;

final class UpdateResultListener implements com.a.a.d {
    final TaobaoCheckUpdateListener parent;

    UpdateResultListener(TaobaoCheckUpdateListener parent) {
        this.parent = parent;
    }

    @Override
    public final void a(int i) {
        // Only codes 0 and 1 have their own handling; any other code skips both but still resets
        // the flag.
        switch (i) {
            case 0:
                com.a.a.a.e(this.parent.activity);
                break;

            case 1:
                Toast.makeText(this.parent.activity, R.string.norefresh, Toast.LENGTH_SHORT).show();
                break;
        }
        // Reset for every result, pairing with the false set before the request started.
        com.a.a.a.e_2 = true;
    }
}
