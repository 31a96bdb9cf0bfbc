/*
 * Holds one order line entirely as strings: sl, title, image, price, qnt and total.
 */
package com.rallerel.amiworldbd.model;

public class OrderDetailsListModel {
    private String sl;
    private String title;
    private String image;
    private String price;
    private String qnt;
    /**
     * Kept as given text; nothing here checks it against price times qnt.
     */
    private String total;

    public String getSl() {
        return sl;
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

    public String getQnt() {
        return qnt;
    }

    public String getTotal() {
        return total;
    }
}
