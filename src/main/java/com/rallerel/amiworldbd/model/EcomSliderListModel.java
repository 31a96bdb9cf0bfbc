/*
 * Holds one slider entry, an int id with title, image and url strings, readable only through
 * getters.
 */
package com.rallerel.amiworldbd.model;

public class EcomSliderListModel {
    private int id;
    private String title;
    private String image;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
