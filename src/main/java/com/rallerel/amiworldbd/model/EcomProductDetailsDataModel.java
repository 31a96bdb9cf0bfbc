/*
 * Gathers one product details response in getters only: an error code and report, a title, slider
 * entries, rprice and sprice strings, fav and qnt counts, details text, a product list and a
 * loadMore int.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class EcomProductDetailsDataModel {
    private int error;
    private String errorReport;
    private String title;
    /**
     * Both list fields start as null and stay so unless filled from outside, so callers must check
     * before iterating.
     */
    private List<EcomSliderListModel> ecomSlider = null;
    private String rprice;
    private String sprice;
    private int fav;
    private int qnt;
    private String details;
    private List<EcomProductListModel> products = null;
    private int loadMore;

    public int getError() {
        return error;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public String getTitle() {
        return title;
    }

    public List<EcomSliderListModel> getEcomSlider() {
        return ecomSlider;
    }

    public String getRprice() {
        return rprice;
    }

    public String getSprice() {
        return sprice;
    }

    public int getFav() {
        return fav;
    }

    public int getQnt() {
        return qnt;
    }

    public String getDetails() {
        return details;
    }

    public List<EcomProductListModel> getProducts() {
        return products;
    }

    public int getLoadMore() {
        return loadMore;
    }
}
