/*
 * Leaves the welcome screen once the titles are loaded: starts MainActivity, finishes the welcome
 * activity so back does not return to it, and sets the transition.
 */
package com.jaltaren.activity;

import android.content.Intent;

import com.jaltaren.lovecollocation.R;

final class WelcomeMainRunnable implements Runnable {
    final WelcomeInitRunnable parent;

    WelcomeMainRunnable(WelcomeInitRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.setClass(this.parent.activity, MainActivity.class);
        this.parent.activity.startActivity(intent);
        this.parent.activity.finish();
        // Called after finish so the fade and hold animations apply to this switch.
        this.parent.activity.overridePendingTransition(R.anim.fade, R.anim.hold);
    }
}
