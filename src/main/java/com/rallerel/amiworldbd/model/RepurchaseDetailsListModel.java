/*
 * Holds one item row of five strings (sn, title, point, price and image), so point and price need
 * parsing before any arithmetic.
 */
package com.rallerel.amiworldbd.model;

public class RepurchaseDetailsListModel {
    private String sn;
    private String title;
    private String point;
    private String price;
    private String image;

    public String getSn() {
        return sn;
    }

    public String getTitle() {
        return title;
    }

    public String getPoint() {
        return point;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
