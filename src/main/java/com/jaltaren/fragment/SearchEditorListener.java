/*
 * Acts on the search key of the owner's search box. It hides the soft keyboard, appends the
 * URL-encoded text to DataLoader.searchUrl, and opens the result in DetailWebActivity with custom
 * transition animations.
 */
package com.jaltaren.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jaltaren.activity.DetailWebActivity;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;

final class SearchEditorListener implements TextView.OnEditorActionListener {

	private final FoundFragment owner;

	SearchEditorListener(final FoundFragment owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
		// Any other action id does nothing here, including a hardware enter press, which arrives
		// as IME_NULL.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			final InputMethodManager imm = (InputMethodManager) this.owner.searchBox.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			// The text is URL-encoded and appended to DataLoader.searchUrl; empty text still opens
			// the bare search URL.
			String text = DataLoader.urlEncode(view.getText().toString());
			Intent intent = new Intent();
			intent.putExtra("url", DataLoader.searchUrl + text);
			intent.setClass(this.owner.getActivity(), DetailWebActivity.class);
			this.owner.startActivity(intent);
			// Must come right after startActivity to apply to that transition.
			this.owner.getActivity().overridePendingTransition(R.anim.in, R.anim.main_out);
		}
		// Always returns false, even after handling a search, so the event is left for the view's
		// default handling.
		return false;
	}

}
