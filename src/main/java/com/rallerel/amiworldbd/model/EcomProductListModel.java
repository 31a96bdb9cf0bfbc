/*
 * Describes one product entry in a list, with an int id and stock and string title, image, rprice
 * and sprice.
 */
package com.rallerel.amiworldbd.model;

public class EcomProductListModel {
    private int id;
    private String title;
    private String image;
    private String rprice;
    private String sprice;
    /**
     * An int that defaults to 0 when not set.
     */
    private int stock;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getRprice() {
        return rprice;
    }

    public String getSprice() {
        return sprice;
    }

    public int getStock() {
        return stock;
    }
}
