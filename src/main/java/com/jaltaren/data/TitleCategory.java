/*
 * Pairs a display title with a category value, one per element of the array read by
 * DataLoader.loadTitles; either field stays null when its key is missing.
 */
package com.jaltaren.data;

public final class TitleCategory {

    private String title;

    private String category;

    public TitleCategory() {
        super();
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(final String category) {
        this.category = category;
    }
}
