/*
 * Wraps a details response: an int error, error_report, date and total strings, and dataList,
 * which stays null unless filled from outside.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class RepurchaseDetailsDataModel {
    private int error;
    private String error_report;
    private String date;
    /**
     * Stored text; it is not summed from dataList here.
     */
    private String total;
    private List<RepurchaseDetailsListModel> dataList = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public List<RepurchaseDetailsListModel> getDataList() {
        return dataList;
    }
}
