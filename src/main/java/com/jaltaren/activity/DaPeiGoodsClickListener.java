/*
 * Click handler for one goods row: it carries that row's item URL, title and picture path and
 * opens TaobaoActivity with them as extras.
 */
package com.jaltaren.activity;

import android.content.Intent;
import android.view.View;

final class DaPeiGoodsClickListener implements View.OnClickListener {
    private final String imgPic;
    private final String title;
    private final String url;
    final DaPeiGoodsRunnable parent;

    DaPeiGoodsClickListener(DaPeiGoodsRunnable parent, String url, String title, String imgPic) {
        this.parent = parent;
        this.url = url;
        this.title = title;
        this.imgPic = imgPic;
    }

    public final void onClick(View v) {
        Intent intent = new Intent();

        // The activity is reached through the two parent runnables that built this listener.
        intent.setClass(this.parent.parent.activity, TaobaoActivity.class);
        intent.putExtra("url", this.url);
        intent.putExtra("title", this.title);
        intent.putExtra("imgPic", this.imgPic);
        this.parent.parent.activity.startActivity(intent);
    }
}
