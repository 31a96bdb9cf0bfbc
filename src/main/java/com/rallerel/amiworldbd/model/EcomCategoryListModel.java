/*
 * Describes one entry as an int id plus title, icon and bg strings, all read-only through getters
 * with no setters.
 */
package com.rallerel.amiworldbd.model;

public class EcomCategoryListModel {
    private int id;
    private String title;
    private String icon;
    private String bg;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBg() {
        return bg;
    }
}
