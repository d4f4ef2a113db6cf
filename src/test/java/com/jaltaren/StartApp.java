/*
 * A runnable walkthrough rather than a test full of assertions. It resolves the launcher activity
 * from the package manager and runs it until it starts MainActivity. It then waits for the suit
 * list to load and prints each tab's text with its category, and each suit's title and goods
 * count.
 */
package com.jaltaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltaren.activity.MainActivity;
import com.jaltaren.data.DataLoader;
import com.jaltaren.data.SuitItem;
import com.jaltaren.data.TitleCategory;
import com.jaltaren.lovecollocation.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** The README's start: launches the app as the launcher does and prints its first page. */
public class StartApp extends AppTestBase {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The cast is unchecked because the class name comes from the manifest at run time.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity welcome = Robolectric.buildActivity(type, launch).setup().get();
		System.out.println("started " + type.getSimpleName());
		// Lets up to 1.5 s of delayed main-thread work on the first screen run before polling for
		// the next started activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
		MainActivity main = next(welcome, MainActivity.class);
		System.out.println("opened " + main.getClass().getSimpleName());
		waitFor(() -> !DataLoader.suits.isEmpty());
		ViewGroup tabs = (ViewGroup) main.findViewById(R.id.linClassfiy);
		// Assumes the tab row has one child per entry of DataLoader.titles, in the same order.
		for (int i = 0; i < tabs.getChildCount(); i++) {
			TextView tab = (TextView) tabs.getChildAt(i).findViewById(R.id.textView1);
			System.out.println("tab: " + tab.getText() + " (category "
					+ ((TitleCategory) DataLoader.titles.get(i)).getCategory() + ")");
		}
		for (Object suit : DataLoader.suits) {
			System.out.println("suit: " + ((SuitItem) suit).getTitle() + " " + ((SuitItem) suit).getGoodsNum());
		}
	}
}
