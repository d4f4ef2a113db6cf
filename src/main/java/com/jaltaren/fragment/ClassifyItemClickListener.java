package com.jaltaren.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaltaren.activity.ClassfiyDetailsActivity;
import com.jaltaren.data.DataLoader;

import java.util.Map;

/**
 * Opens the details screen for a tapped category, with a URL built from its cid and zt.
 */
final class ClassifyItemClickListener implements AdapterView.OnItemClickListener {

	final ClassifyLoadedTask task;

	ClassifyItemClickListener(final ClassifyLoadedTask task) {
		this.task = task;
	}

	public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		final Map data = (Map) parent.getItemAtPosition(position);
		this.task.loader.owner.categoryGrid.setFocusable(true);
		final Intent intent = new Intent(this.task.loader.owner.getActivity(), ClassfiyDetailsActivity.class);
		// URL-encoded, since a cid used as a keyword may hold Chinese text, spaces or '&'
		final String cid = DataLoader.urlEncode((String) data.get("cid"));
		String url = "http://shop.catalog.example/shop/view/tmzk_api.php?sort=s";
		// "zt" selects whether the item filters by category id or by keyword, and the price range
		switch (Integer.valueOf((String) data.get("zt"))) {
		// A zt outside 0, 1, 3 and 4 leaves the base URL unchanged; a missing or non-numeric zt
		// makes Integer.valueOf throw NumberFormatException.
		default:
			break;
		case 4:
			url += ("&cid=" + cid) + "&price=0, 99999";
			break;
		case 3:
			url += ("&keyword=" + cid) + "&price=0, 99999";
			break;
		case 1:
			url += ("&keyword=" + cid) + "&price=0,200";
			break;
		case 0:
			// For example, zt "0" with cid "12" appends "&cid=12&price=0,200".
			url += ("&cid=" + cid) + "&price=0,200";
			break;
		}
		intent.putExtra("url", url);
		intent.putExtra("title", (String) data.get("name"));
		this.task.loader.owner.startActivity(intent);
	}

}
