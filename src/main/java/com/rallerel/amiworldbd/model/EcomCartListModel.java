/*
 * Holds one cart item with an int id and its other values as strings, exposed only through
 * getters.
 */
package com.rallerel.amiworldbd.model;

public class EcomCartListModel {
    private int id;
    private String title;
    private String image;
    /**
     * Price text is returned as stored, so any arithmetic needs the caller to parse it first.
     */
    private String price;
    private String colors;
    private String sizes;
    private String qnt;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getColors() {
        return colors;
    }

    public String getSizes() {
        return sizes;
    }

    public String getQnt() {
        return qnt;
    }
}
