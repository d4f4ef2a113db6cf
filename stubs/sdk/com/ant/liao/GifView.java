// Stand-in for the GIF view SDK: an ImageView showing a plain placeholder.
package com.ant.liao;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {
	/** How the GIF shows while it is decoded. */
	public enum GifImageType {
		COVER
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Starts the animation: the placeholder shows. */
	public void a() {
		setBackgroundColor(Color.rgb(255, 105, 180));
	}

	/**
	 * The type is ignored here; the real view uses it while decoding.
	 */
	public void setGifImageType(GifImageType type) {
		setScaleType(ScaleType.FIT_XY);
	}
}
