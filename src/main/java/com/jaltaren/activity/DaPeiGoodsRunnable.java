/*
 * Fills the details screen on the UI thread from the downloaded JSON: loads the large picture into
 * the web view, then inflates one row per goods entry and appends it to the goods layout. Each row
 * shows a title, a price and, when present, a struck-through second price, loads its thumbnail
 * through the activity's image loader, and gets a click listener that opens the item page. A JSON
 * error in one entry drops only that entry; the loop carries on with the next.
 */
package com.jaltaren.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltaren.data.DataLoader;
import com.jaltaren.lovecollocation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DaPeiGoodsRunnable implements Runnable {
    private final int goodsCount;
    private final JSONArray goods;
    private final String bigPicUrl;
    final DaPeiLoadRunnable parent;

    DaPeiGoodsRunnable(DaPeiLoadRunnable parent, String bigPicUrl, int goodsCount, JSONArray goods) {
        this.parent = parent;
        this.bigPicUrl = bigPicUrl;
        this.goodsCount = goodsCount;
        this.goods = goods;
    }

    @Override
    public final void run() {
        // Loads an empty HTML document first, clearing whatever the web view showed before the
        // picture URL is loaded.
        this.parent.activity.bigImageWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        this.parent.activity.bigImageWebView.loadUrl(this.bigPicUrl);
        // goodsCount is the array length read by the loader, so i stays within goods.
        for (int i = 0; i < this.goodsCount; ++i) {
            JSONObject goodsChild;

            try {
                goodsChild = (JSONObject) this.goods.get(i);
                View goodsLayoutRecord = LayoutInflater.from(this.parent.activity).inflate(R.layout.item_dapeidetails_listgoods_layout, null);
                ImageView imageView = (ImageView) goodsLayoutRecord.findViewById(R.id.imgGoods);
                TextView titleView = (TextView) goodsLayoutRecord.findViewById(R.id.textGoodsTag);
                TextView priceView = (TextView) goodsLayoutRecord.findViewById(R.id.textGoodsPic);
                TextView oldPriceView = (TextView) goodsLayoutRecord.findViewById(R.id.textOldGoodsPic);
                String text = goodsChild.getString("title");
                String picPath = goodsChild.getString("small_pic");
                // Any missing key among title, small_pic, num_iid or price throws before the row
                // is added, so that row never appears.
                String itemUrl = DataLoader.itemUrl + goodsChild.getString("num_iid");

                titleView.setText(text);
                priceView.setText(this.parent.activity.resources.getString(R.string.money)
                        + goodsChild.getString("price"));
                // An empty now_price hides the second price view; a missing now_price key throws
                // and drops the whole row.
                if (TextUtils.isEmpty(goodsChild.getString("now_price"))) {
                    oldPriceView.setVisibility(View.GONE);
                } else {
                    // Adds strike-through to the paint flags already set, such as anti-aliasing.
                    oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    oldPriceView.setText(this.parent.activity.resources.getString(R.string.money)
                            + goodsChild.getString("now_price"));
                }

                this.parent.activity.imageLoader.displayImage(picPath, imageView,
                        this.parent.activity.minHeight, "0");
                // The row joins the layout only after every field above has been read, so a partly
                // filled row is never shown.
                this.parent.activity.goodsLayout.addView(goodsLayoutRecord);
                // The listener keeps this runnable as its parent so it can reach the activity to
                // start TaobaoActivity.
                goodsLayoutRecord.setOnClickListener(new DaPeiGoodsClickListener(this, itemUrl, text, picPath));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
