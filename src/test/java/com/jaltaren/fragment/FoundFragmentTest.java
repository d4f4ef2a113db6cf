/*
 * Tests the find page on pager page 2: side category tabs, the category grid with its pictures and
 * the search box. A grid tap opens ClassfiyDetailsActivity with a catalog URL built from a cid or
 * a keyword and a price range. The search action opens DetailWebActivity with the encoded query.
 */
package com.jaltaren.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltaren.AppTestBase;
import com.jaltaren.activity.*;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;

import java.util.Map;

import org.junit.Test;

public class FoundFragmentTest extends AppTestBase {
	MainActivity main;
	FoundFragment f;

	/**
	 * Moves the pager to page 2 and waits until its FoundFragment exists and its grid has three
	 * cells; f is assigned inside the wait condition itself.
	 */
	void open() {
		main = startMain();
		((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
		waitFor(() -> (f = (FoundFragment) main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPager + ":2")) != null
				&& f.categoryGrid.getChildCount() == 3);
	}

	/**
	 * Taps a grid cell, checks that ClassfiyDetailsActivity was started and returns its url extra.
	 */
	String tap(int pos) {
		f.categoryGrid.performItemClick(null, pos, 0);
		Intent i = shadowOf(main).getNextStartedActivity();
		assertEquals(ClassfiyDetailsActivity.class.getName(), i.getComponent().getClassName());
		return i.getStringExtra("url");
	}

	@Test
	public void sideTabsGridAndCategoryTap() {
		open();
		assertEquals(6, f.categoryViews.length);
		assertEquals("女装", f.categoryViews[0].getText());
		TextView cell = f.categoryGrid.getChildAt(0).findViewById(R.id.textClassfiy);
		assertEquals("连衣裙", cell.getText());
		ImageView img = f.categoryGrid.getChildAt(2).findViewById(R.id.imgClassfiy);
		waitFor(() -> img.getDrawable() != null);
		assertTrue(server.count("/now_lsit/T恤.png") > 0);

		// Categories with an id use cid, and others send the name as a percent-encoded UTF-8
		// keyword. Price ranges appear as "0,200" or as "0, 99999" with a space.
		assertEquals("http://shop.catalog.example/shop/view/tmzk_api.php?sort=s&cid=1001&price=0,200", tap(0));
		assertTrue(tap(1).endsWith("&cid=1002&price=0, 99999"));
		assertTrue(tap(2).endsWith("&keyword=T%E6%81%A4&price=0,200"));

		// Selecting side tab 1 gives it a white background and 0xFF1E90FF text, gives the others a
		// 0 background and black text, and reloads the grid with that tab's three categories.
		f.categoryViews[1].performClick();
		for (int k = 0; k < 6; k++) {
			assertEquals(k == 1 ? 0xFFFFFFFF : 0, ((ColorDrawable) f.categoryViews[k].getBackground()).getColor());
			assertEquals(k == 1 ? 0xFF1E90FF : 0xFF000000, f.categoryViews[k].getCurrentTextColor());
		}
		waitFor(() -> f.categoryGrid.getCount() == 3 && "衬衫".equals(((Map) f.categoryGrid.getItemAtPosition(0)).get("name")));
		assertTrue(tap(2).endsWith("&keyword=%E7%89%9B%E4%BB%94&price=0, 99999"));
	}

	@Test
	public void searchBoxHintAndSearchAction() {
		open();
		// The hint is empty while the search box has focus, and shows enter_goods_category once
		// focus moves away.
		f.searchBox.requestFocus();
		assertEquals("", f.searchBox.getHint().toString());
		f.categoryViews[0].setFocusableInTouchMode(true);
		f.categoryViews[0].requestFocus();
		assertEquals(main.getString(R.string.enter_goods_category), f.searchBox.getHint().toString());
		f.searchBox.setText("裙子");
		// The search action opens DetailWebActivity with DataLoader.searchUrl plus the URL-encoded
		// query.
		f.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Intent i = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailWebActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(DataLoader.searchUrl + "%E8%A3%99%E5%AD%90", i.getStringExtra("url"));
	}
}
