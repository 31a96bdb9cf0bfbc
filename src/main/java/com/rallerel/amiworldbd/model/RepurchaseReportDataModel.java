/*
 * Wraps a report response of an int error, error_report and dataList; getDataList returns null
 * when nothing filled it.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class RepurchaseReportDataModel {
    private int error;
    private String error_report;
    private List<RepurchaseReportListModel> dataList = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<RepurchaseReportListModel> getDataList() {
        return dataList;
    }
}
