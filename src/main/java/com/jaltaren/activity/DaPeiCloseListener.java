/*
 * Finishes the DaPeiDetailsActivity it holds when its view is clicked, closing that screen.
 */
package com.jaltaren.activity;

import android.view.View;

final class DaPeiCloseListener implements View.OnClickListener {
	final DaPeiDetailsActivity activity;
	
	DaPeiCloseListener(DaPeiDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
