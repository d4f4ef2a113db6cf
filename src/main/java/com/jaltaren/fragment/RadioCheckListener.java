/*
 * Switches the fragment between the daily grid and the half-price list when a radio button is
 * checked, and records the choice in currentMode.
 */
package com.jaltaren.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.lovecollocation.R;

final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	final DailyFragment owner;

	RadioCheckListener(DailyFragment owner) {
	    this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.radioDaily:
				// Choosing daily starts no load; the grid keeps whatever the last loadData
				// fetched.
				owner.dailyRefreshView.setVisibility(View.VISIBLE);
				owner.halfPicList.setVisibility(View.GONE);
				// The half-price tab's error view would otherwise stay over the grid.
				owner.networkErrorView.setVisibility(View.GONE);

				// 设置当前模式为单品
				owner.currentMode = 0;
				break;

			case R.id.radioHalfPic:
				owner.dailyRefreshView.setVisibility(View.GONE);
				owner.halfPicList.setVisibility(View.VISIBLE);
				// Half price is fetched anew each time its button is checked, unless the network
				// is down, in which case the error view replaces the list.
				if (!JuSystem.isNetworkAvailable()) {
                    owner.networkErrorView.setVisibility(View.VISIBLE);
                    owner.halfPicList.setVisibility(View.GONE);
                } else {
                    owner.loadingBar.setVisibility(View.VISIBLE);
                    new Thread(new LoadHalfPriceTask(owner)).start();
                }

				// 设置当前模式为半价
				owner.currentMode = 1;
				break;

		}
	}
}
