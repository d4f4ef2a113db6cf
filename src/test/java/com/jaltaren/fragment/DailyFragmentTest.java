/*
 * Tests the daily page of the main screen, which holds a daily grid and a half-price list picked
 * by radio buttons. Both lists load from the test server and refresh with a pull gesture, and the
 * grid also loads more from its footer. Taps open the item page, except on sold-out rows. Going
 * offline swaps the list for a network-error view that retries when tapped. Another test runs the
 * load tasks after the fragment is removed.
 */
package com.jaltaren.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltaren.AppTestBase;
import com.jaltaren.activity.MainActivity;
import com.jaltaren.activity.TaobaoActivity;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DailyFragmentTest extends AppTestBase {
	MainActivity main;
	View root;

	@Before
	public void start() {
		main = startMain();
		// root is the parent of radioGroupDanpin, and v searches only inside that subtree.
		root = (View) main.findViewById(R.id.radioGroupDanpin).getParent();
	}

	<T extends View> T v(int id) {
		return root.findViewById(id);
	}

	/**
	 * Joins the texts of the given TextViews, each followed by "|", as in "29.9|520|title|".
	 */
	static String text(View row, int... ids) {
		String s = "";
		for (int id : ids) {
			s += ((TextView) row.findViewById(id)).getText() + "|";
		}
		return s;
	}

	/**
	 * Takes the next started activity as a TaobaoActivity and returns its url extra.
	 */
	String openedUrl() {
		return next(main, TaobaoActivity.class).getIntent().getStringExtra("url");
	}

	@Test
	public void dailyGridLoadsRefreshesLoadsMoreAndOpensItem() {
		AbsListView grid = v(R.id.gridDaily);
		ViewGroup refresh = v(R.id.refreshDaliy);
		// A picture in the first cell shows that both the list data and the first image arrived.
		waitFor(() -> grid.getChildCount() > 0
				&& ((ImageView) grid.getChildAt(0).findViewById(R.id.imgDaliy)).getDrawable() != null);
		assertEquals(6, grid.getCount());
		assertEquals("29.9|520|纯棉条纹T恤|", text(grid.getChildAt(0), R.id.textItemPic, R.id.textItemLoveNum, R.id.textItemTitle));
		// The request count is saved so the pull from 100 to 400 on the refresh wrapper can be
		// shown to send a new list_api request; the wait also requires the loading bar to be gone
		// again.
		int n = server.count("list_api");
		touch(refresh, 0, 100, 2, 250, 2, 400, 1, 400);
		waitFor(() -> server.count("list_api") > n && v(R.id.loading_bar).getVisibility() == View.GONE);
		// With the last of six items selected, a drag from 400 up to 100 makes the footer read
		// 松开加载, and releasing collapses the footer to height 0.
		grid.setSelection(5);
		waitFor(() -> grid.getLastVisiblePosition() == 5);
		TextView footer = (TextView) refresh.getChildAt(2);
		touch(refresh, 0, 400, 2, 250, 2, 100);
		assertEquals("松开加载", footer.getText().toString());
		touch(refresh, 1, 100);
		assertEquals(0, footer.getLayoutParams().height);
		grid.performItemClick(null, 5, 0);
		assertEquals(DataLoader.itemUrl + "106", openedUrl());
	}

	@Test
	public void loadsEndQuietlyOnceDetached() {
		// The tag "android:switcher:<pager id>:1" is how FragmentPagerAdapter names the fragment
		// of pager page 1.
		DailyFragment f = (DailyFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
		main.getSupportFragmentManager().beginTransaction().remove(f).commit();
		main.getSupportFragmentManager().executePendingTransactions();
		// Run after the fragment is removed, both tasks must complete on the test thread without
		// throwing, and rankings still ends up with 4 entries.
		new LoadGridTask(f).run();
		new LoadHalfPriceTask(f).run();
		assertEquals(4, DataLoader.rankings.size());
	}

	@Test
	public void halfPriceRowsTapsPullAndNetworkRetry() {
		AbsListView list = v(R.id.listHalfPic);
		v(R.id.radioHalfPic).performClick();
		waitFor(() -> list.getChildCount() > 2);
		View on = list.getChildAt(1);
		// An on-sale row shows prices with ¥, a struck-through old price, a discount padded with
		// leading spaces and a now-price in 0xFFFF3377.
		assertEquals("真丝印花围巾|¥49.5|¥99|   5.0|", text(on, R.id.textGoodsName, R.id.textNowPic, R.id.textOldPic, R.id.textDiscount));
		assertTrue((((TextView) on.findViewById(R.id.textOldPic)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals(0xFFFF3377, ((TextView) on.findViewById(R.id.textNowPic)).getCurrentTextColor());
		int n = server.count("paiming");
		touch(list, 0, 100, 2, 250, 2, 400, 1, 400);
		waitFor(() -> server.count("paiming") > n && v(R.id.loading_bar).getVisibility() == View.GONE);

		// Row 3 is sold out: it has no discount, its price is grey 0xFF999999 and it has a
		// sold-out badge.
		list.setSelection(3);
		waitFor(() -> list.getFirstVisiblePosition() == 3);
		View out = list.getChildAt(0);
		assertEquals("复古皮质手表|", text(out, R.id.textGoodsName));
		assertEquals(View.GONE, out.findViewById(R.id.textDiscount).getVisibility());
		assertEquals(0xFF999999, ((TextView) out.findViewById(R.id.textNowPic)).getCurrentTextColor());
		assertEquals(R.drawable.goods_sold_out,
				shadowOf(out.findViewById(R.id.imgGoodsStatus).getBackground()).getCreatedFromResId());
		// the sold-out row recycled for an on-sale item loses its badge
		list.getAdapter().getView(1, out, list);
		assertEquals("真丝印花围巾|", text(out, R.id.textGoodsName));
		assertNull(out.findViewById(R.id.imgGoodsStatus).getBackground());
		// Tapping a sold-out item only toasts no_buy and starts nothing; tapping an on-sale one
		// opens its item URL.
		list.performItemClick(null, 3, 0);
		assertEquals(main.getString(R.string.no_buy), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).peekNextStartedActivity());
		list.performItemClick(null, 1, 0);
		assertEquals(DataLoader.itemUrl + "201", openedUrl());

		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// Going offline and switching tabs away and back shows networkerror in place of the hidden
		// list.
		goOffline();
		v(R.id.radioDaily).performClick();
		v(R.id.radioHalfPic).performClick();
		assertEquals(View.VISIBLE, v(R.id.networkerror).getVisibility());
		assertEquals(View.GONE, list.getVisibility());
		shadowOf(cm).setActiveNetworkInfo(online);
		int m = server.count("paiming");
		// With the network restored, tapping the error view sends a new paiming request and shows
		// the list again.
		v(R.id.networkerror).performClick();
		waitFor(() -> server.count("paiming") > m);
		assertTrue(list.isShown());
	}
}
