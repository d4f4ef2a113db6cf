/*
 * Closes DetailWebActivity on click; the transition override comes right after finish so the
 * screen leaves with the app's own animations.
 */
package com.jaltaren.activity;

import android.view.View;

import com.jaltaren.lovecollocation.R;

final class DetailWebCloseListener implements View.OnClickListener {
	final DetailWebActivity activity;
	
	DetailWebCloseListener(DetailWebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		this.activity.finish();
		this.activity.overridePendingTransition(R.anim.main_in, R.anim.out);
	}
}
