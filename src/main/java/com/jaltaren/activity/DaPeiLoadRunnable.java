/*
 * Background step of the details screen: downloads the JSON for the activity's param, reads the
 * big picture URL and the goods array, and hands both to DaPeiGoodsRunnable on the UI thread.
 */
package com.jaltaren.activity;

import com.jaltaren.data.DataLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DaPeiLoadRunnable implements Runnable {
    final DaPeiDetailsActivity activity;

    DaPeiLoadRunnable(DaPeiDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            String response = DataLoader.downloadText("http://service.example/lws/view/app/suit_data_get.php?param=" + this.activity.param);
            // A response that is not valid JSON, or that lacks big_pic or goods, ends in the
            // catch, and nothing is posted to the UI.
            JSONObject json = new JSONObject(response);
            String bigImageUrl = json.getString("big_pic");
            JSONArray goodsArray = json.getJSONArray("goods");
            int listSize = goodsArray.length();
            this.activity.runOnUiThread(new DaPeiGoodsRunnable(this, bigImageUrl, listSize, goodsArray));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
