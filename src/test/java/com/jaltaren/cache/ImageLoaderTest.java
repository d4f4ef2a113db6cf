/*
 * Checks that ImageLoader scales pictures, shares bitmaps through the memory cache and keeps a
 * view showing its newest request. The daily grid supplies real loaded rows, and a CacheManager
 * handle exposes the cached bitmaps so identity can be compared. Request counts from the test
 * server show whether a reload hit the network.
 */
package com.jaltaren.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import com.jaltaren.AppTestBase;
import com.jaltaren.activity.MainActivity;
import com.jaltaren.lovecollocation.R;
import org.junit.Test;

public class ImageLoaderTest extends AppTestBase {
	static final String IMG = "http://img.deals.example/";

	/**
	 * Returns the bitmap an ImageView shows, or null while it has no BitmapDrawable.
	 */
	static Bitmap shown(ImageView v) {
		return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void dailyGridShowsScaledCachedPictures() {
		CacheManager memory = new CacheManager(null);
		MainActivity main = startMain();
		GridView grid = (GridView) main.findViewById(R.id.gridDaily);
		String url = IMG + "daily/102.jpg_200x200.jpg";
		waitFor(() -> grid.getChildCount() > 1 && shown((ImageView) grid.getChildAt(1).findViewById(R.id.imgDaliy)) != null);
		ImageView row = (ImageView) grid.getChildAt(1).findViewById(R.id.imgDaliy);
		assertSame(memory.get(url), shown(row));
		// Grid thumbnails come out 200 pixels wide, while the 800x800 picture requested with 220
		// comes out 400 wide.
		assertEquals(200, shown(row).getWidth());

		ImageLoader loader = new ImageLoader(main);
		ImageView v = new ImageView(main);
		String big = IMG + "suit/1_1_big_800x800.jpg";
		loader.displayImage(big, v, 220, "0");
		waitFor(() -> shown(v) != null);
		assertEquals(400, shown(v).getWidth());
		// Asking for an already cached picture gives the second view the very same bitmap object.
		loader.displayImage(big, row, 220, "0");
		assertSame(shown(v), shown(row));
		// Once memory is cleared the picture is shown again, yet the server still counts one
		// request, so this reload is served without a second download.
		memory.clear();
		loader.displayImage(big, v, 220, "0");
		waitFor(() -> memory.get(big) != null);
		assertEquals(1, server.count("1_1_big"));

		// A load of late.png is immediately followed by a load of big on the same view. After late
		// finishes, the view must still show big, so an older request never overwrites a newer
		// one.
		String late = IMG + "test/late.png";
		loader.displayImage(late, v, 220, "0");
		loader.displayImage(big, v, 220, "0");
		waitFor(() -> memory.get(late) != null);
		idle();
		assertSame(memory.get(big), shown(v));
		// A picture that fails to load leaves the previously shown bitmap in place.
		loader.displayImage(IMG + "missing.gif", v, 220, "0");
		waitFor(() -> server.count("missing.gif") == 1);
		idle();
		assertSame(memory.get(big), shown(v));
	}
}
