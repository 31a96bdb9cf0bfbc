/*
 * Holds one product with int id, stock and fav, and strings for name, image, regularPrice and
 * price.
 */
package com.rallerel.amiworldbd.model;

public class ProductListModel {
    private int id;
    private String name;
    private String image;
    private String regularPrice;
    private String price;
    private int stock;
    /**
     * Stays 0 unless set from outside, like stock.
     */
    private int fav;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getFav() {
        return fav;
    }
}
