/*
 * Holds one suit entry built by DataLoader.loadSuitPage: display text, an image URL with its pixel
 * size, and counts kept as strings.
 */
package com.jaltaren.data;

public final class SuitItem {

    private String param;

    private String title;

    private String picUrl;

    /**
     * Width and height stay 0 when their keys are missing or unreadable, so any aspect ratio
     * computed from them must allow for a zero height.
     */
    private int picWidth;

    private int picHeight;

    /**
     * Counts are the strings as received, not parsed numbers, and stay null when absent.
     */
    private String goodsNum;

    private String loveNum;

    public SuitItem() {
        super();
    }

    public final String getParam() {
        return this.param;
    }

    public final void setParam(final String param) {
        this.param = param;
    }

    public final void setPicWidth(final int picWidth) {
        this.picWidth = picWidth;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setPicHeight(final int picHeight) {
        this.picHeight = picHeight;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final void setPicUrl(final String picUrl) {
        this.picUrl = picUrl;
    }

    public final String getGoodsNum() {
        return this.goodsNum;
    }

    public final void setGoodsNum(final String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public final String getLoveNum() {
        return this.loveNum;
    }

    public final void setLoveNum(final String loveNum) {
        this.loveNum = loveNum;
    }
}
