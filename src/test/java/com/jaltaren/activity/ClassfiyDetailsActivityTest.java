/*
 * Tests ClassfiyDetailsActivity against the test server. One test walks paging, both pulls, the
 * back-to-top button, an item click and the back button. The other starts offline and checks that
 * tapping the error view retries.
 */
package com.jaltaren.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltaren.AppTestBase;
import com.jaltaren.data.DataLoader;
import com.jaltaren.data.ItemSummary;
import com.jaltaren.lovecollocation.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClassfiyDetailsActivityTest extends AppTestBase {
	static ClassfiyDetailsActivity open() {
		Intent i = new Intent().putExtra("title", "连衣裙")
				.putExtra("url", "http://shop.catalog.example/shop/view/tmzk_api.php?sort=s&cid=1001&price=0,200");
		return Robolectric.buildActivity(ClassfiyDetailsActivity.class, i).setup().get();
	}

	@Test
	public void pagesPullBackTopTapAndBack() {
		ClassfiyDetailsActivity a = open();
		assertEquals("连衣裙", ((TextView) a.findViewById(R.id.textTitle)).getText().toString());
		waitFor(() -> a.adapter != null && a.gridView.getCount() == 30);
		assertEquals("1001027", ((ItemSummary) a.adapter.getItem(0)).getItemId());
		// Pulls down from y 100 to 400, a 300 px drag that gives a 150 px header, past the
		// threshold. The grid then grows from 30 to 42 items.
		touch(a.pullToRefreshGrid, 0, 100, 2, 250, 2, 400, 1, 400);
		waitFor(() -> a.gridView.getCount() == 42);
		// Scrolls to the last item, so the pull up in the next touch starts at the bottom.
		a.gridView.setSelection(41);
		shadowOf(Looper.getMainLooper()).idle();
		// Pulls up from 400 to 100, which picks the footer and loads the next page.
		touch(a.pullToRefreshGrid, 0, 400, 2, 250, 2, 100, 1, 100);
		waitFor(() -> a.pageIndex == 3);
		// Three requests in all, after the opening load and the two pulls.
		assertEquals(3, server.count("tmzk_api"));

		a.gridView.fling(-3000);
		// Gives the fling 3 s of looper time to settle, so the idle state is reported.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.VISIBLE, a.backTopButton.getVisibility());
		a.backTopButton.performClick();
		assertEquals(View.GONE, a.backTopButton.getVisibility());

		// Position 0 is the first item, whose id ends the url extra checked below.
		a.gridView.performItemClick(null, 0, 0);
		Intent t = shadowOf(a).getNextStartedActivity();
		assertEquals(TaobaoActivity.class.getName(), t.getComponent().getClassName());
		assertEquals(DataLoader.itemUrl + "1001027", t.getStringExtra("url"));
		a.findViewById(R.id.btnBack).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void offlineErrorViewRetries() {
		ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Saved so the same network can be restored for the retry.
		NetworkInfo online = cm.getActiveNetworkInfo();
		goOffline();
		ClassfiyDetailsActivity a = open();
		assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
		assertEquals(View.GONE, a.pullToRefreshGrid.getVisibility());
		shadowOf(cm).setActiveNetworkInfo(online);
		// With the network back, clicking the error view hides it and loads the first page.
		a.errorLayout.performClick();
		assertEquals(View.GONE, a.errorLayout.getVisibility());
		waitFor(() -> a.gridView.getCount() == 30);
	}
}
