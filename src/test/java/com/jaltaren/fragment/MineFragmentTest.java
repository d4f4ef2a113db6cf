/*
 * Tests the "mine" page on pager page 3. Its four buttons open item pages at fixed account URLs,
 * and clear cache forces images to be fetched again. The page also covers feedback, a share popup
 * with SMS, QQ and Qzone entries, and About. A separate test recreates the activity with
 * MainActivity.mTencent cleared and checks that the restored fragment still gets a qqShare.
 */
package com.jaltaren.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import com.jaltaren.AppTestBase;
import com.jaltaren.activity.AboutActivity;
import com.jaltaren.activity.MainActivity;
import com.jaltaren.activity.TaobaoActivity;
import com.jaltaren.cache.ImageLoader;
import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;
import com.jaltaren.util.AppStarter;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MineFragmentTest extends AppTestBase {
	@Test
	public void restoredInNewProcess() {
		// Titles are loaded directly rather than through the welcome screen before MainActivity is
		// built.
		DataLoader.loadTitles();
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		((ViewPager) c.get().findViewById(R.id.viewPager)).setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		// With mTencent cleared, recreating the activity must still leave the restored
		// MineFragment with a qqShare.
		MainActivity.mTencent = null;
		c.recreate();
		assertNotNull(((MineFragment) c.get().getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPager + ":3")).qqShare);
	}

	@Test
	public void minePage() {
		MainActivity main = startMain();
		((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
		String urls = "";
		// Each button opens TaobaoActivity. The regex keeps only the text after the last slash,
		// with a leading space, so the four results join into the expected string.
		for (int id : new int[] {R.id.imgBtnSearch, R.id.imgBtnShopCart, R.id.imgBtnOrder, R.id.imgBtnCollection}) {
			main.findViewById(id).performClick();
			Intent i = shadowOf(main).getNextStartedActivity();
			assertEquals(TaobaoActivity.class.getName(), i.getComponent().getClassName());
			urls += i.getStringExtra("url").replaceAll(".*/", " ");
		}
		assertEquals(" olist.htm?sta=5 cart.htm?spm=0.0.0.0 olist.htm?sta=4 queryColGood-1", urls);

		ImageView view = (ImageView) main.findViewById(R.id.imgDaPei);
		waitFor(() -> view.getDrawable() != null);
		// Clearing the cache toasts clearcache and logs an analytics event. It also makes the next
		// display of an image that was already shown fetch it from the server once more.
		int n = server.count("/suit/1_1.jpg");
		main.findViewById(R.id.linClearCache).performClick();
		assertEquals(main.getString(R.string.clearcache), ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals("event set clearCache")));
		new ImageLoader(main).displayImage("http://img.deals.example/suit/1_1.jpg", new ImageView(main), 220, "0");
		waitFor(() -> server.count("/suit/1_1.jpg") == n + 1);

		main.findViewById(R.id.linFeedback).performClick();
		assertEquals("startFeedback MainActivity", ShadowLog.getLogsForTag("Feedback").get(0).msg);

		View share = main.findViewById(R.id.linShare);
		PopupWindow popup = mine.sharePopup;
		share.performClick();
		assertTrue(popup.isShowing());
		// The popup window is placed at AppStarter.popupOffsetY.
		assertEquals(AppStarter.popupOffsetY, ((WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams()).y);
		share.performClick();
		assertFalse(popup.isShowing());
		share.performClick();
		popup.getContentView().findViewById(R.id.linShareSMS).performClick();
		// The SMS share is an ACTION_VIEW intent with the mms-sms type, and its body is
		// shareTitle, a newline, then shareUrl.
		Intent sms = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(mine.shareTitle + "\n" + mine.shareUrl, sms.getStringExtra("sms_body"));
		assertFalse(popup.isShowing());
		for (int id : new int[] {R.id.linShareQQ, R.id.linShareQQSpace}) {
			share.performClick();
			popup.getContentView().findViewById(id).performClick();
		}
		String sent = "title=" + mine.shareTitle + " targetUrl=" + mine.shareUrl;
		// Both shares are done once log lines carrying the same title and URL start with two
		// different first words.
		waitFor(() -> ShadowLog.getLogsForTag("QQShare").stream().filter(l -> l.msg.contains(sent)).map(l -> l.msg.split(" ")[0]).distinct().count() == 2);
		main.findViewById(R.id.linAbout).performClick();
		next(main, AboutActivity.class);
	}
}
