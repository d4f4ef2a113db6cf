/*
 * Holds one search result built by DataLoader.loadSearchPage; each value is the string from the
 * response, or null when its key was absent.
 */
package com.jaltaren.data;

public final class ItemSummary {

    private String itemId;

    private String title;

    private String picPath;

    /**
     * Stored beside price as a separate string; nothing here derives one from the other.
     */
    private String priceWithRate;

    private String price;

    /**
     * Kept as text, so comparing sales counts numerically needs parsing first.
     */
    private String sold;

    public ItemSummary() {
        super();
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final String getPicPath() {
        return this.picPath;
    }

    public final void setPicPath(final String picPath) {
        this.picPath = picPath;
    }

    public final String getPriceWithRate() {
        return this.priceWithRate;
    }

    public final void setPriceWithRate(final String priceWithRate) {
        this.priceWithRate = priceWithRate;
    }

    public final String getSold() {
        return this.sold;
    }

    public final void setPrice(final String price) {
        this.price = price;
    }

    public final void setSold(final String sold) {
        this.sold = sold;
    }
}
