/*
 * Runs on the UI thread after DataLoader.loadWeekGroups. It hides the loading bar, builds a fresh
 * ClassifyAdapter over the index-th entry of DataLoader.weekGroups, and puts it on the owner's
 * category grid with a click listener.
 */
package com.jaltaren.fragment;

import android.view.View;

import com.jaltaren.data.DataLoader;

import java.util.LinkedList;

final class ClassifyLoadedTask implements Runnable {

	private final int index;
	final ClassifyLoader loader;

	ClassifyLoadedTask(final ClassifyLoader loader, final int index) {
		this.loader = loader;
		this.index = index;
	}

	@Override
	public final void run() {
		if (this.loader.owner.loadingBar.getVisibility() == View.VISIBLE) {
			this.loader.owner.loadingBar.setVisibility(View.GONE);
		}
		this.loader.owner.shopAdapter = new ClassifyAdapter(this.loader.owner, this.loader.owner.context);
		// The index picks the group, so it must be below the size of weekGroups.
		this.loader.owner.shopAdapter.setData((LinkedList) DataLoader.weekGroups.get(this.index));
		this.loader.owner.categoryGrid.setAdapter(this.loader.owner.shopAdapter);
		this.loader.owner.categoryGrid.setOnItemClickListener(new ClassifyItemClickListener(this));
	}

}
