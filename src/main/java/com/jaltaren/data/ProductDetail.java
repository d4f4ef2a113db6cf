/*
 * Holds one ranked product built by DataLoader.loadRankings. Unlike the other models, it mixes
 * types: the prices and buyStatus are numbers, while flags such as isOnsale, isShippingFree and
 * isCollected stay as the server's strings.
 */
package com.jaltaren.data;

public final class ProductDetail {

    private String numIid;

    /**
     * Defaults to 0.0 when the key is absent; a present but unreadable value arrives as NaN from
     * optDouble.
     */
    private double nowPrice;

    private String isModifyPriceAtOrder;

    /**
     * Whole units only: DataLoader reads it with optInt, so a fractional price is truncated, and
     * 59.9 becomes 59.
     */
    private int originPrice;

    private String picUrl;

    private String isOnsale;

    private String title;

    /**
     * 0 both when the key is absent and when its value is unreadable, so 0 cannot be told apart
     * from missing data.
     */
    private int buyStatus;

    private String description;

    private String isShippingFree;

    /**
     * Filled from the "dianji" key and kept as a string.
     */
    private String clickCount;

    private String buyLink;

    private String isCollected;

    public ProductDetail() {
        super();
    }

    public final String getNumIid() {
        return this.numIid;
    }

    public final void setNumIid(final String numIid) {
        this.numIid = numIid;
    }

    public final void setNowPrice(final double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public final void setOriginPrice(final int originPrice) {
        this.originPrice = originPrice;
    }

    public final double getNowPrice() {
        return this.nowPrice;
    }

    public final void setIsModifyPriceAtOrder(final String isModifyPriceAtOrder) {
        this.isModifyPriceAtOrder = isModifyPriceAtOrder;
    }

    public final void setBuyStatus(final int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public final int getOriginPrice() {
        return this.originPrice;
    }

    public final void setPicUrl(final String picUrl) {
        this.picUrl = picUrl;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final void setIsOnsale(final String isOnsale) {
        this.isOnsale = isOnsale;
    }

    public final String getIsOnsale() {
        return this.isOnsale;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(final String description) {
        this.description = description;
    }

    public final int getBuyStatus() {
        return this.buyStatus;
    }

    public final void setIsShippingFree(final String isShippingFree) {
        this.isShippingFree = isShippingFree;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setIsCollected(final String isCollected) {
        this.isCollected = isCollected;
    }

    public final String getClickCount() {
        return this.clickCount;
    }

    public final void setBuyLink(final String buyLink) {
        this.buyLink = buyLink;
    }

    public final void setClickCount(final String clickCount) {
        this.clickCount = clickCount;
    }

}
