/*
 * Holds a product list result with its error code, error report and loadMore value. The fields
 * have package access, so code in the same package can reach them without going through the
 * accessors.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class EcomProductDataModel {
    int error, loadMore;
    String errorReport;
    /**
     * Starts null, and setProducts stores the given list itself rather than a copy.
     */
    List<EcomProductListModel> products = null;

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

    public List<EcomProductListModel> getProducts() {
        return products;
    }

    public void setProducts(List<EcomProductListModel> products) {
        this.products = products;
    }


}
