/*
 * Loads DataLoader's week groups off the UI thread, then posts a ClassifyLoadedTask with the same
 * index back to the UI thread.
 */
package com.jaltaren.fragment;

import com.jaltaren.data.DataLoader;

final class ClassifyLoader implements Runnable {

	private final int index;
	final FoundFragment owner;

	ClassifyLoader(final FoundFragment owner, final int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void run() {
		DataLoader.loadWeekGroups();

		// If the fragment has no activity, the exception is swallowed and the result is dropped.
		try {
			this.owner.getActivity().runOnUiThread(new ClassifyLoadedTask(this, this.index));
		} catch (final Exception ignored) {}
	}

}
