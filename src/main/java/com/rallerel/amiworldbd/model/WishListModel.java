/*
 * Holds one wish list item, an int id plus title, price and image strings, read through getters
 * only.
 */
package com.rallerel.amiworldbd.model;

public class WishListModel {
    private int id;
    private String title;
    private String price;
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
