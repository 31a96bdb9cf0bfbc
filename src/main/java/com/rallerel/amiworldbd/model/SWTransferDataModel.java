/*
 * Wraps a transfer list response with an int error and error_report; dataList is null until set
 * from outside.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class SWTransferDataModel {
    private int error;
    private String error_report;
    private List<SWTransferListModel> dataList = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<SWTransferListModel> getDataList() {
        return dataList;
    }
}
