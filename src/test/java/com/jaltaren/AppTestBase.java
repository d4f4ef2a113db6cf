/*
 * Common Robolectric base for the app's tests. Each test class gets one DealsServer, and the JVM
 * http proxy properties point at its port, so plain URL connections reach it. Before each test the
 * app's static lists and bitmap cache are reset. The static helpers run the main looper while
 * worker threads finish, feed synthetic touch sequences, cut connectivity and open activities the
 * way the app would.
 */
package com.jaltaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.activity.MainActivity;
import com.jaltaren.cache.CacheManager;
import com.jaltaren.data.DataLoader;

import deals.DealsServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the deals server stand-in and points the app's http requests at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static DealsServer server;

	@BeforeClass
	public static void startServer() {
		server = new DealsServer(new File("stubs/server/deals.json"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The value returned by start becomes the proxy port.
		System.setProperty("http.proxyPort", String.valueOf(server.start()));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		// Cleared so that later test classes connect directly again.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Before
	public void clearLists() {
		JuSystem.init(RuntimeEnvironment.getApplication());
		DataLoader.titles.clear();
		DataLoader.suits.clear();
		DataLoader.discountItems.clear();
		DataLoader.rankings.clear();
		DataLoader.searchItems.clear();
		DataLoader.weekGroups.clear();
		// CacheManager's store is static, so clearing through a throwaway instance empties the
		// cache every test shares.
		new CacheManager(RuntimeEnvironment.getApplication()).clear();
	}

	/** Runs the main looper until cond holds, while the app's worker threads go on. */
	public static void waitFor(BooleanSupplier cond) {
		// Gives up after 10 seconds and polls every 20 ms.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs posted main-thread tasks, such as the UI halves of background loads, before
			// each check.
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Dispatches MotionEvents given as action, y pairs, at x 50. */
	public static void touch(View v, int... actionY) {
		for (int i = 0; i < actionY.length; i += 2) {
			// Down time and event time are both 0. For example, touch(v, 0, 100, 2, 250, 1, 250)
			// sends a down at y 100, a move to 250 and an up at 250.
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, actionY[i], 50, actionY[i + 1], 0));
		}
	}

	public static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** MainActivity as the welcome screen opens it: after the titles have loaded. */
	public static MainActivity startMain() {
		DataLoader.loadTitles();
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The activity that from started next, created and shown. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
