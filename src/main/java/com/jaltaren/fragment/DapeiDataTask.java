package com.jaltaren.fragment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.jaltaren.data.DataLoader;

/**
 * Loads a page of suits for cid on its own thread and hands the result to DapeiUpdater on the UI
 * thread.
 */
final class DapeiDataTask implements Runnable {

	private final String cid;
	private final int mode;
	final DapeiFragment owner;

	DapeiDataTask(final DapeiFragment owner, final int mode, final String cid) {
		this.owner = owner;
		this.mode = mode;
		this.cid = cid;
	}

	@Override
	public final void run() {
		// Each task gets a fresh thread, so prepare runs once per thread; a second call on the
		// same thread would throw.
		Looper.prepare();
		// mode 0 clears the loaded suits and goes back to page 1; other modes load the next page
		if (this.mode == 0) {
			DataLoader.suits.clear();
			this.owner.refreshGridView.setVisibility(View.GONE);
			this.owner.currentPage = 1;
		} else {
			this.owner.currentPage++;
		}
		// Mode 0 asks for page 1; other modes ask for the page after the last one, e.g. page 1
		// becomes 2.
		DataLoader.loadSuitPage(this.cid, this.owner.currentPage);
		// Null once the fragment has left its activity; the page is then not shown.
		final Activity activity = this.owner.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new DapeiUpdater(this, this.mode));
		}
	}

}
