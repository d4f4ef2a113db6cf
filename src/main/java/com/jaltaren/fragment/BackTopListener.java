/*
 * Scrolls the owner's grid back to its first item and hides the back-to-top button after a tap.
 */
package com.jaltaren.fragment;

import android.view.View;

final class BackTopListener implements View.OnClickListener {

	final DapeiFragment owner;

	BackTopListener(final DapeiFragment owner) {
		this.owner = owner;
	}

	public final void onClick(final View view) {
		this.owner.gridView.setSelection(0);
		this.owner.backTopButton.setVisibility(View.GONE);
	}

}
