/*
 * Carries one category result: an error code with its report, a loadMore value, and the
 * sub-category and product lists, with plain getters and setters and no logic between them.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class EcomCategoryDataModel {
    private int error;
    private int loadMore;
    private String errorReport;
    /**
     * Both lists start null rather than empty, so a result that never had them set reads back as
     * null, and callers must check before iterating.
     */
    private List<EcomSubCategoryListModel> subCat = null;
    private List<EcomProductListModel> products = null;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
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

    public List<EcomSubCategoryListModel> getSubCat() {
        return subCat;
    }

    public void setSubCat(List<EcomSubCategoryListModel> subCat) {
        this.subCat = subCat;
    }

    public List<EcomProductListModel> getProducts() {
        return products;
    }

    public void setProducts(List<EcomProductListModel> products) {
        this.products = products;
    }
}
