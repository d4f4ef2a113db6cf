/*
 * Fetches JSON from fixed HTTP endpoints and turns each response into plain model objects held in
 * static lists shared across the app. downloadText does the blocking network read and returns the
 * whole body as a UTF-8 string, or an empty string on failure. Every load method calls it, returns
 * early on an empty string, then parses with org.json and copies each known key through a setter
 * only when the key is present. Parse errors are printed and swallowed, so a list may hold only
 * the entries added before the error. loadDiscountProducts and loadRankings clear their list
 * first; the other loaders append, so repeated calls accumulate entries.
 */
package com.jaltaren.data;

import com.jaltaren.activity.JuSystem;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DataLoader {

    /**
     * Holds DiscountItem objects; public and static, so every caller sees this same instance,
     * which loadDiscountProducts clears and refills.
     */
    public final static LinkedList discountItems = new LinkedList();

    /**
     * TitleCategory objects appended by loadTitles; nothing in this class clears it.
     */
    public final static LinkedList titles = new LinkedList();

    /**
     * SuitItem objects from loadSuitPage; each requested page is appended after the previous ones.
     */
    public final static LinkedList suits = new LinkedList();

    /**
     * ProductDetail objects; loadRankings clears it on every call, even when the download fails.
     */
    public final static LinkedList rankings = new LinkedList();

    /**
     * ItemSummary objects from loadSearchPage, appended page after page.
     */
    public final static LinkedList searchItems = new LinkedList();

    /**
     * One inner LinkedList per top-level key of the week response, each holding maps with the keys
     * name, cid and zt.
     */
    public final static LinkedList weekGroups = new LinkedList();

    /**
     * Built once when the class is initialised, so the device id and version name read from
     * JuSystem stay fixed for the life of the process.
     */
    public static final String listUrl =
            "http://list.deals.example/jkjby/view/list_api.php?app_id=YOUR_APP_ID&" +
                    "app_oid=" + JuSystem.getPhoneDeviceId() + "&" +
                    "app_version=" + JuSystem.getVersionName() + "&" +
                    "app_channel=oppo" + "&" +
                    "cid=0";

    /**
     * Ends with "id=", so a caller appends the item id directly.
     */
    public static final String itemUrl =
            "http://cloud.deals.example/goto/item.php?app_id=YOUR_APP_ID&" +
                    "app_oid=" + JuSystem.getPhoneDeviceId() + "&" +
                    "app_version=" + JuSystem.getVersionName() + "&" +
                    "app_channel=oppo&sche=taonine_anzhong&id=";

    /**
     * Ends with "q=", so the search term goes directly after it.
     */
    public static final String searchUrl =
            "http://cloud.deals.example/searchtb/search.php?app_id=YOUR_APP_ID&" +
                    "app_version=" + JuSystem.getVersionName() + "&" +
                    "app_channel=oppo&q=";

    /**
     * Unlike the three URLs above, this one and those below are not final and carry no device
     * parameters, so they can be reassigned at runtime.
     */
    public static String titleUrl =
            "http://discount.deals.example/lws/view/ichuanyi/tao_title.php";

    /**
     * loadSuitPage appends the category id and then "&page=" with the page number.
     */
    public static String suitUrl =
            "http://discount.deals.example/lws/view/ichuanyi/suit_list_data_get.php?cid=";

    public static String rankingUrl =
            "http://discount.shop.example/lws/model/paiming.php?lei=sui";

    public static String imageSuffix =
            "?imageMogr/v2/auto-orient/thumbnail/160x/format/jpg";

    public static String weekUrl =
            "http://discount.shop.example/lws/view/zhou_if2.php";

    /**
     * Performs a blocking HTTP request and reads the full body into memory before decoding it, so
     * multi-byte UTF-8 characters are never split. Any exception, from a malformed URL to a
     * network failure, is printed and yields an empty string, which every caller treats as
     * failure; a server that replies with an empty body looks the same.
     */
    public static String downloadText(final String url) {
        String text = "";
        InputStream in = null;
        BufferedInputStream bufferedInput;
        ByteArrayBuffer baf;

        System.out.println("mUrl:" + url);

        try {
            in = new URL(url).openConnection().getInputStream();
            bufferedInput = new BufferedInputStream(in);
            // 50 is only the starting capacity; the buffer grows as bytes are appended.
            baf = new ByteArrayBuffer(50);

            int current = 0;
            // Reads one byte per call; the BufferedInputStream keeps this from becoming one read
            // on the connection per byte.
            while ((current = bufferedInput.read()) != -1) {
                baf.append((byte) current);
            }

            /* 字符编码转换 */
            text = new String(baf.toByteArray(), "utf-8");
            baf.clear();
            bufferedInput.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed here as well, so a failed read leaves no stream or connection open.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return text;
    }

    /**
     * Expects the body to be a top-level JSON array of objects with optional title and category
     * keys. Each element becomes one TitleCategory appended to titles, so calling this twice
     * doubles the list.
     */
    public static void loadTitles() {
        String text = downloadText(DataLoader.titleUrl);
        if (text.equals("")) {
            return;
        }

        try {
            JSONArray items = new JSONArray(text);
            int length = items.length();
            for (int i = 0; i < length; i++) {
                TitleCategory title = new TitleCategory();
                // getJSONObject throws if an element is not an object, which ends the loop and
                // keeps the entries already added.
                JSONObject object = items.getJSONObject(i);

                if (object.has("title")) {
                    title.setTitle(object.optString("title"));
                }
                if (object.has("category")) {
                    title.setCategory(object.optString("category"));
                }

                titles.add(title);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of one category; for example, cid "12" and page 3 give suitUrl +
     * "12&page=3". The body is an object whose "content" value is read as a string and then parsed
     * again as an array.
     */
    public static void loadSuitPage(final String cid, final int page) {
        String text = downloadText(DataLoader.suitUrl + cid + "&page=" + page);
        if (text.equals("")) {
            return;
        }

        try {
            JSONObject value = new JSONObject(text);
            String subText = value.getString("content");
            JSONArray items = new JSONArray(subText);

            int length = items.length();
            for (int i = 0; i < length; i++) {
                SuitItem item = new SuitItem();
                JSONObject object = items.getJSONObject(i);

                if (object.has("param")) {
                    item.setParam(object.optString("param"));
                }
                if (object.has("title")) {
                    item.setTitle(object.optString("title"));
                }
                if (object.has("pic_url")) {
                    item.setPicUrl(object.optString("pic_url"));
                }
                // optInt yields 0 when the value cannot be read as a number.
                if (object.has("pic_width")) {
                    item.setPicWidth(object.optInt("pic_width"));
                }
                if (object.has("pic_height")) {
                    item.setPicHeight(object.optInt("pic_height"));
                }
                if (object.has("goods_num")) {
                    item.setGoodsNum(object.optString("goods_num"));
                }
                if (object.has("love_num")) {
                    item.setLoveNum(object.optString("love_num"));
                }

                suits.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Form-encodes with UTF-8, so spaces become "+" and non-ASCII characters become percent
     * escapes; for example, "red dress" becomes "red+dress". If the charset were rejected, the
     * input would be returned unchanged.
     */
    public static String urlEncode(final String url) {
        String used = url;
        try {
            used = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return used;
    }

    /**
     * Clears the list before downloading, so a failed request leaves it empty rather than holding
     * the previous results.
     */
    public static void loadDiscountProducts() {
        discountItems.clear();

        String text = downloadText(DataLoader.listUrl);
        if (text.equals("")) {
            return;
        }

        try {
            JSONObject value = new JSONObject(text);
            String subText = value.getString("list");
            JSONArray items = new JSONArray(subText);

            // Reads indices 0 to 99 whatever the array length. With fewer than 100 entries,
            // getJSONObject throws at the first missing index, the catch ends the loop, and the
            // items already added remain.
            for (int i = 0; i < 100; i++) {
                DiscountItem item = new DiscountItem();
                JSONObject object = items.getJSONObject(i);

                if (object.has("num_iid")) {
                    item.setNumIid(object.optString("num_iid"));
                }
                if (object.has("title")) {
                    item.setTitle(object.optString("title"));
                }
                if (object.has("pic_url")) {
                    // Appends a fixed suffix to whatever URL the server sent; for example,
                    // ".../a.jpg" becomes ".../a.jpg_200x200.jpg".
                    item.setPicUrl(object.optString("pic_url") + "_200x200.jpg");
                }
                if (object.has("origin_price")) {
                    item.setOriginPrice(object.optString("origin_price"));
                }
                if (object.has("now_price")) {
                    item.setNowPrice(object.optString("now_price"));
                }
                if (object.has("discount")) {
                    item.setDiscount(object.optString("discount"));
                }
                if (object.has("total_love_number")) {
                    item.setTotalLoveNumber(object.optString("total_love_number"));
                }

                discountItems.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * query is used as the whole URL prefix, so it must already contain the endpoint and search
     * term. Each page is offset by 30 results: page 0 gives start=0 and page 2 gives start=60.
     * Results are appended to searchItems.
     */
    public static void loadSearchPage(final String query, final int page) {
        String text = downloadText(query + "&start=" + 30 * page);
        if (text.equals("")) {
            return;
        }

        try {
            JSONObject value = new JSONObject(text);
            // Here "list" must be a real JSON array, unlike loadDiscountProducts, which reads it
            // as a string and parses it again.
            JSONArray items = value.getJSONArray("list");
            int length = items.length();

            for (int i = 0; i < length; i++) {
                ItemSummary item = new ItemSummary();
                JSONObject object = items.getJSONObject(i);

                if (object.has("item_id")) {
                    item.setItemId(object.optString("item_id"));
                }
                if (object.has("title")) {
                    item.setTitle(object.optString("title"));
                }
                if (object.has("pic_path")) {
                    item.setPicPath(object.optString("pic_path"));
                }
                if (object.has("price_with_rate")) {
                    item.setPriceWithRate(object.optString("price_with_rate"));
                }
                if (object.has("price")) {
                    item.setPrice(object.optString("price"));
                }
                if (object.has("sold")) {
                    item.setSold(object.optString("sold"));
                }

                searchItems.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears rankings after the download but before the empty check, so a failed or empty response
     * leaves the list empty.
     */
    public static void loadRankings() {
        String text = downloadText(DataLoader.rankingUrl);
        rankings.clear();

        if (text.equals("")) {
            return;
        }

        try {
            JSONObject value = new JSONObject(text);
            JSONArray items = value.getJSONArray("list");
            int length = items.length();

            for (int i = 0; i < length; i++) {
                ProductDetail rank = new ProductDetail();
                JSONObject object = items.getJSONObject(i);

                if (object.has("num_iid")) {
                    rank.setNumIid(object.optString("num_iid"));
                }
                if (object.has("now_price")) {
                    // now_price keeps decimals as a double, while origin_price below goes through
                    // optInt, so 99.9 is stored as 99. A present but unreadable now_price becomes
                    // NaN, while an unreadable origin_price becomes 0.
                    rank.setNowPrice(object.optDouble("now_price"));
                }
                if (object.has("isModifyPriceAtOrder")) {
                    rank.setIsModifyPriceAtOrder(object.optString("isModifyPriceAtOrder"));
                }
                if (object.has("origin_price")) {
                    rank.setOriginPrice(object.optInt("origin_price"));
                }
                if (object.has("pic_url")) {
                    rank.setPicUrl(object.optString("pic_url"));
                }
                if (object.has("is_onsale")) {
                    rank.setIsOnsale(object.optString("is_onsale"));
                }
                if (object.has("title")) {
                    rank.setTitle(object.optString("title"));
                }
                if (object.has("buyStatus")) {
                    rank.setBuyStatus(object.optInt("buyStatus"));
                }
                if (object.has("description")) {
                    rank.setDescription(object.optString("description"));
                }
                if (object.has("isShippingFree")) {
                    rank.setIsShippingFree(object.optString("isShippingFree"));
                }
                // The "dianji" key fills clickCount.
                if (object.has("dianji")) {
                    rank.setClickCount(object.optString("dianji"));
                }
                if (object.has("buyLink")) {
                    rank.setBuyLink(object.optString("buyLink"));
                }
                if (object.has("isCollected")) {
                    rank.setIsCollected(object.optString("isCollected"));
                }

                rankings.add(rank);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each top-level key of the response object becomes one inner list in weekGroups, with one map
     * per entry holding name, cid and zt strings. Unlike the other loaders, this one uses
     * getString, so an entry lacking any of the three keys throws and stops all remaining groups;
     * groups added before that stay. Nothing is cleared, so repeated calls append the same groups
     * again.
     */
    public static void loadWeekGroups() {
        LinkedList list;
        JSONArray array;
        Map<String, String> map;
        String text = downloadText(DataLoader.weekUrl);
        if (text.equals("")) {
            return;
        }

        try {
            JSONObject value = new JSONObject(text);
            Iterator iterator = value.keys();
            while (iterator.hasNext()) {
                list = new LinkedList();
                String key = iterator.next().toString();
                array = value.getJSONArray(key);
                int length = array.length();

                // the first entry of each group is skipped
                for (int i = 1; i < length; i++) {
                    map = new HashMap<String, String>();
                    JSONObject object = array.getJSONObject(i);
                    map.put("name", object.getString("name"));
                    map.put("cid", object.getString("cid"));
                    map.put("zt", object.getString("zt"));
                    list.add(map);
                }

                // Added even when empty, as happens when a group's array has only its first entry.
                weekGroups.add(list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
