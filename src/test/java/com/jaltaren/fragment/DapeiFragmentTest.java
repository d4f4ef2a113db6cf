/*
 * Tests the suit grid on the first pager page: category tabs, paged loading by pull gesture, the
 * back-to-top button and opening a suit's details. Pages land in the shared DataLoader.suits list,
 * and loaded tells which tab the data belongs to by the first suit's param. Other tests run a page
 * task after the fragment is removed and check the offline error view with its retry.
 */
package com.jaltaren.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import com.jaltaren.AppTestBase;
import com.jaltaren.activity.DaPeiDetailsActivity;
import com.jaltaren.activity.MainActivity;
import com.jaltaren.data.DataLoader;
import com.jaltaren.data.SuitItem;
import com.jaltaren.lovecollocation.R;
import com.jaltaren.view.PullToRefreshGridView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class DapeiFragmentTest extends AppTestBase {
	MainActivity main;

	View v(int id) { return main.findViewById(id); }

	/**
	 * The count and selection live on the GridView inside PullToRefreshGridView, not on the
	 * wrapper.
	 */
	GridView grid() { return ((PullToRefreshGridView) v(R.id.gridDapei)).getRefreshableView(); }

	/**
	 * Feeds touch the codes 0, 2, 2 and 1 with positions a, b, c and c again; rising positions
	 * such as 100, 250, 400 load the next page.
	 */
	void drag(int a, int b, int c) {
		touch(v(R.id.gridDapei), 0, a, 2, b, 2, c, 1, c);
	}

	/**
	 * True once the grid holds n items and the first suit's param is first, such as "1_1" for tab
	 * 1 or "2_1" for tab 2.
	 */
	boolean loaded(int n, String first) {
		Object s = DataLoader.suits.peekFirst();
		return grid().getCount() == n && s != null && first.equals(((SuitItem) s).getParam());
	}

	@Test
	public void tabsPagesBackTopAndSuitTap() {
		main = startMain();
		waitFor(() -> loaded(10, "1_1"));
		ViewGroup tabs = (ViewGroup) v(R.id.linClassfiy);
		assertEquals(3, tabs.getChildCount());
		TextView tab1 = tabs.getChildAt(0).findViewById(R.id.textView1), tab2 = tabs.getChildAt(1).findViewById(R.id.textView1);
		assertEquals("通勤", tab2.getText().toString());
		// Each pull appends a page: 10 items, then 20 with item 10 being "1_11", then 25 from a
		// short page of 5.
		drag(100, 250, 400);
		waitFor(() -> loaded(20, "1_1"));
		assertEquals("1_11", ((SuitItem) DataLoader.suits.get(10)).getParam());
		drag(100, 250, 400);
		waitFor(() -> loaded(25, "1_1"));
		View top = v(R.id.btnBackTop);
		assertEquals(View.GONE, top.getVisibility());
		// With item 20 selected, a small drag from 200 down to 100 shows the back-to-top button;
		// tapping it hides the button and scrolls to position 0.
		grid().setSelection(20);
		shadowOf(Looper.getMainLooper()).idle();
		drag(200, 150, 100);
		assertEquals(View.VISIBLE, top.getVisibility());
		top.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, top.getVisibility());
		assertEquals(0, grid().getFirstVisiblePosition());
		// Position 3 holds suit "1_4", which becomes the param extra of the details screen.
		grid().performItemClick(null, 3, 0);
		assertEquals("1_4", next(main, DaPeiDetailsActivity.class).getIntent().getStringExtra("param"));
		// after the pulls, a tab tap shows that tab's first page
		tab2.performClick();
		waitFor(() -> loaded(10, "2_1") && v(R.id.gridDapei).isShown());
		// The selected tab's text turns pink, and the first tab's textView2 is hidden.
		int pink = main.getResources().getColor(R.color.pink);
		assertEquals(pink, tab2.getCurrentTextColor());
		assertNotEquals(pink, tab1.getCurrentTextColor());
		assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.textView2).getVisibility());
		tab1.performClick();
		waitFor(() -> loaded(10, "1_1"));
	}

	@Test
	public void pageLoadEndsQuietlyOnceDetached() throws InterruptedException {
		main = startMain();
		waitFor(() -> loaded(10, "1_1"));
		DapeiFragment f = (DapeiFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
		main.getSupportFragmentManager().beginTransaction().remove(f).commit();
		main.getSupportFragmentManager().executePendingTransactions();
		Throwable[] thrown = {null};
		// Page 2 of tab "1" loads on its own thread after the fragment is gone. Any uncaught
		// exception is caught in thrown, and the shared suits list still grows to 20.
		Thread t = new Thread(new DapeiDataTask(f, 2, "1"));
		t.setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
		t.start();
		t.join();
		assertNull(thrown[0]);
		assertEquals(20, DataLoader.suits.size());
	}

	@Test
	public void offlineShowsErrorAndRetryLoads() {
		int before = server.count("suit_list");
		// Offline, tapping the error view keeps it visible and sends no suit_list request.
		goOffline();
		main = startMain();
		View error = v(R.id.networkerror);
		assertEquals(View.VISIBLE, error.getVisibility());
		error.performClick();
		assertEquals(View.VISIBLE, error.getVisibility());
		assertEquals(before, server.count("suit_list"));
		// A connected Wi-Fi network is installed, after which the retry loads 10 suits starting at
		// "1_11", shows the grid and hides both the error view and the loading bar.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		error.performClick();
		waitFor(() -> loaded(10, "1_11"));
		assertTrue(v(R.id.gridDapei).isShown());
		assertEquals(View.GONE, error.getVisibility());
		assertEquals(View.GONE, v(R.id.loading_bar).getVisibility());
	}
}
