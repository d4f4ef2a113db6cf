/*
 * Drives the suit details screen for suit "1_1" under Robolectric. It checks that the big picture
 * URL is loaded and that the suit data is fetched exactly once. It then checks that each of the
 * three goods rows shows a name, a price and an optional struck-through old price. Finally it taps
 * a row to open the item page and presses back.
 */
package com.jaltaren.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jaltaren.AppTestBase;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DaPeiDetailsActivityTest extends AppTestBase {
	@Test
	public void showsSuitGoodsAndOpensItem() {
		DaPeiDetailsActivity a = Robolectric.buildActivity(DaPeiDetailsActivity.class,
				new Intent().putExtra("param", "1_1")).setup().get();
		LinearLayout goods = a.findViewById(R.id.linlistGoods);
		// The goods rows are filled in asynchronously, so the test waits for all three before
		// reading any of them.
		waitFor(() -> goods.getChildCount() == 3);
		assertEquals("http://img.deals.example/suit/1_1_big.jpg", shadowOf(a.bigImageWebView).getLastLoadedUrl());
		assertEquals(1, server.count("suit_data_get"));
		String[][] want = {{"雪纺碎花连衣裙", "89", "159"}, {"百搭小白鞋", "69", null}, {"珍珠发夹", "19.9", "29"}};
		String money = a.getString(R.string.money);
		for (int i = 0; i < 3; i++) {
			View row = goods.getChildAt(i);
			assertEquals(want[i][0], ((TextView) row.findViewById(R.id.textGoodsTag)).getText().toString());
			assertEquals(money + want[i][1], ((TextView) row.findViewById(R.id.textGoodsPic)).getText().toString());
			TextView old = row.findViewById(R.id.textOldGoodsPic);
			// A null old price in want means the row must hide its old-price view entirely; here
			// only the second good has no old price.
			if (want[i][2] == null) {
				assertEquals(View.GONE, old.getVisibility());
			} else {
				assertEquals(money + want[i][2], old.getText().toString());
				assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
			}
			ImageView img = row.findViewById(R.id.imgGoods);
			waitFor(() -> img.getDrawable() != null);
		}
		// Tapping the second row must start TaobaoActivity with DataLoader.itemUrl plus that
		// good's id, 5102, as the url extra.
		goods.getChildAt(1).performClick();
		Intent shop = shadowOf(a).getNextStartedActivity();
		assertEquals(TaobaoActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals(DataLoader.itemUrl + "5102", shop.getStringExtra("url"));
		a.findViewById(R.id.btnBack).performClick();
		assertTrue(a.isFinishing());
	}
}
