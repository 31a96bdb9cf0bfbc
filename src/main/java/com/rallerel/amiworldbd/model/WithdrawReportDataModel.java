/*
 * Wraps a report response: an int error and error_report, name, user and mobile strings, and
 * dataList of rows, null when unset.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class WithdrawReportDataModel {
    private int error;
    private String error_report;
    private String name;
    private String user;
    private String mobile;
    /**
     * getDataList hands back this same list reference, not a copy, so changes a caller makes show
     * up here.
     */
    private List<WithdrawReportListModel> dataList = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getMobile() {
        return mobile;
    }

    public List<WithdrawReportListModel> getDataList() {
        return dataList;
    }
}
