/*
 * Tests the main screen's four tabs, its quit confirmation and the About page reached from the
 * last tab. Each tab button moves the ViewPager and swaps the backgrounds of all four buttons. The
 * back key raises a confirm dialog whose positive button kills the process.
 */
package com.jaltaren.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.*;
import com.jaltaren.AppTestBase;
import com.jaltaren.lovecollocation.R;
import org.junit.Test;
import org.robolectric.shadows.*;

public class MainActivityTest extends AppTestBase {
	/**
	 * BTN, ON and OFF are parallel arrays indexed by pager page: BTN[p] is the button for page p,
	 * ON[p] its selected background and OFF[p] its idle one.
	 */
	static final int[] BTN = {R.id.btnDaPei, R.id.btnDanPing, R.id.btnFound, R.id.btnMini};
	static final int[] ON = {R.drawable.tabitem_0, R.drawable.tabitem_1, R.drawable.tabitem_2, R.drawable.tabitem_3};
	static final int[] OFF = {R.drawable.tabitem0, R.drawable.tabitem1, R.drawable.tabitem2, R.drawable.tabitem3};

	/**
	 * Presses back and returns the newest alert dialog, which on the main screen is the quit
	 * confirmation.
	 */
	static AlertDialog back(android.app.Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void tabsAndQuit() {
		MainActivity main = startMain();
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
		// Pages are visited out of order (2, 1, 3, 0) so every step leaves a different tab, and
		// after each tap only the tapped button may carry its ON drawable.
		for (int p : new int[] {2, 1, 3, 0}) {
			main.findViewById(BTN[p]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(p, pager.getCurrentItem());
			for (int b = 0; b < 4; b++)
				assertEquals(b == p ? ON[b] : OFF[b], shadowOf(main.findViewById(BTN[b]).getBackground()).getCreatedFromResId());
		}
		AlertDialog d = back(main);
		assertTrue(d.isShowing());
		// The negative answer only closes the dialog and the process keeps running; a fresh back
		// press answered positively kills it.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		back(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void about() {
		MainActivity main = startMain();
		main.findViewById(R.id.btnMini).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.linAbout).performClick();
		AboutActivity a = next(main, AboutActivity.class);
		assertEquals("当前版本：1.0", ((android.widget.TextView) a.findViewById(R.id.textVersion)).getText().toString());
		a.findViewById(R.id.btnBack).performClick();
		assertTrue(a.isFinishing());
		// A separately built AboutActivity must also finish on the back key, with no main screen
		// behind it.
		a = org.robolectric.Robolectric.buildActivity(AboutActivity.class).setup().get();
		back(a);
		assertTrue(a.isFinishing());
	}
}
