/*
 * Checks app startup through the launcher intent, which must target WelcomeActivity. With a
 * network, the welcome screen toasts, loads the titles and hands over to MainActivity. Without
 * one, it shows a dialog that either opens the wireless settings or closes the app.
 */
package com.jaltaren.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import com.jaltaren.AppTestBase;
import com.jaltaren.data.DataLoader;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class StartTest extends AppTestBase {
	/**
	 * Advancing the main looper clock by 1.5 seconds lets the welcome screen's delayed work run
	 * before the test inspects it.
	 */
	static Activity launch() {
		Application app = org.robolectric.RuntimeEnvironment.getApplication();
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(WelcomeActivity.class.getName(), i.getComponent().getClassName());
		Activity a = Robolectric.buildActivity(WelcomeActivity.class, i).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return a;
	}

	@Test
	public void online() {
		Activity w = launch();
		assertEquals("网络已经打开", ShadowToast.getTextOfLatestToast());
		// Online, the welcome screen loads three titles into DataLoader, starts MainActivity and
		// finishes itself.
		waitFor(() -> shadowOf(w).peekNextStartedActivity() != null);
		assertEquals(3, DataLoader.titles.size());
		next(w, MainActivity.class);
		assertTrue(w.isFinishing());
	}

	@Test
	public void offline() {
		goOffline();
		Activity w = launch();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("没有可用的网络", shadowOf(d).getTitle().toString());
		// The positive button opens the wireless settings but keeps the welcome screen alive; the
		// neutral button finishes it without starting anything.
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(w).getNextStartedActivity().getAction());
		assertFalse(w.isFinishing());
		d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(w.isFinishing());
		assertNull(shadowOf(w).getNextStartedActivity());
	}
}
