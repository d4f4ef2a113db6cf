/*
 * Holds one discounted product as built by DataLoader.loadDiscountProducts, with every value kept
 * as the string the server sent. A field stays null when the response omits its key.
 */
package com.jaltaren.data;

public final class DiscountItem {

    private String numIid;

    private String title;

    /**
     * When filled by DataLoader, this already ends with the "_200x200.jpg" suffix.
     */
    private String picUrl;

    /**
     * Prices are kept as text rather than parsed, so the server's formatting passes through
     * unchanged.
     */
    private String nowPrice;

    private String originPrice;

    private String discount;

    private String totalLoveNumber;// 收藏数量

    public DiscountItem() {
        super();
    }

    public final String getTotalLoveNumber() {
        return this.totalLoveNumber;
    }

    public final void setTotalLoveNumber(final String totalLoveNumber) {
        this.totalLoveNumber = totalLoveNumber;
    }

    public final String getNumIid() {
        return this.numIid;
    }

    public final void setNumIid(final String numIid) {
        this.numIid = numIid;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final void setPicUrl(final String picUrl) {
        this.picUrl = picUrl;
    }

    public final String getNowPrice() {
        return this.nowPrice;
    }

    public final void setNowPrice(final String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public final void setOriginPrice(final String originPrice) {
        this.originPrice = originPrice;
    }

    public final void setDiscount(final String discount) {
        this.discount = discount;
    }
}
