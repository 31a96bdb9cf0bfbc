/*
 * Holds one cart row entirely as strings, read through getters. No code here assigns the fields,
 * so each stays null unless something outside the class writes it.
 */
package com.rallerel.amiworldbd.model;

public class CartProductListModel {
    private String id;
    private String name;
    private String price;
    private String quentity;
    private String image;
    /**
     * Kept as given text. Nothing here derives it from price and quentity or qnt, so the three can
     * disagree.
     */
    private String totalPrc;
    private String color;
    private String size;
    private String qnt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuentity() {
        return quentity;
    }

    public String getImage() {
        return image;
    }

    public String getTotalPrc() {
        return totalPrc;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getQnt() {
        return qnt;
    }
}
