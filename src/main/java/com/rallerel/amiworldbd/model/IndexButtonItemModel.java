/*
 * Has the same four fields and constructor as HomeReportListModel; the values stay fixed after
 * construction because there are no setters.
 */
package com.rallerel.amiworldbd.model;

public class IndexButtonItemModel {
    private int dashImage;
    private String title;
    private int id;
    /**
     * Kept as the string passed in; nothing here parses it or checks its format.
     */
    private String bgColor;

    public IndexButtonItemModel(int dashImage, String title, int id, String bgColor) {
        this.dashImage = dashImage;
        this.title = title;
        this.id = id;
        this.bgColor = bgColor;
    }

    public int getDashImage() {
        return dashImage;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getBgColor() {
        return bgColor;
    }
}
