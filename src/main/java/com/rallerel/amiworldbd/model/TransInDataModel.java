/*
 * Wraps a list response of an int error, error_report and dataList; getDataList returns null if
 * the list is unset.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class TransInDataModel {
    private int error;
    private String error_report;
    private List<TransInListModel> dataList = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<TransInListModel> getDataList() {
        return dataList;
    }
}
