/*
 * Bundles store data: an error code and report, the cartCount, favCount and loadMore values, and
 * the slider, category and product lists. The accessors only store and return each field as given,
 * with no validation, copying or derived values.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class EcomDataModel {

    private int error;
    /**
     * The int fields default to 0 when never set, so 0 may mean either a real zero or a value that
     * was never supplied.
     */
    private int cartCount;
    private int favCount;
    private int loadMore;
    private String errorReport;
    /**
     * Lists are held by reference and start null. The setters store the caller's list as is, so
     * later changes to that list show through the getters.
     */
    private List<EcomSliderListModel> ecomSlider = null;

    private List<EcomCategoryListModel> ecomCategory = null;

    private List<EcomProductListModel> products = null;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public int getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(int loadMore) {
        this.loadMore = loadMore;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public void setErrorReport(String errorReport) {
        this.errorReport = errorReport;
    }

    public List<EcomSliderListModel> getEcomSlider() {
        return ecomSlider;
    }

    public void setEcomSlider(List<EcomSliderListModel> ecomSlider) {
        this.ecomSlider = ecomSlider;
    }

    public List<EcomCategoryListModel> getEcomCategory() {
        return ecomCategory;
    }

    public void setEcomCategory(List<EcomCategoryListModel> ecomCategory) {
        this.ecomCategory = ecomCategory;
    }

    public List<EcomProductListModel> getProducts() {
        return products;
    }

    public void setProducts(List<EcomProductListModel> products) {
        this.products = products;
    }

}
