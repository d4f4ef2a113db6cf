/*
 * Clears the search box hint while it has focus and restores the enter_goods_category hint when
 * focus leaves.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.lovecollocation.R;

final class SearchFocusListener implements View.OnFocusChangeListener {
    final FoundFragment owner;

    SearchFocusListener(FoundFragment owner) {
        this.owner = owner;
    }

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			owner.searchBox.setHint("");
		}
		else {
			owner.searchBox.setHint(owner.getResources().getString(R.string.enter_goods_category));
		}
	}
}
