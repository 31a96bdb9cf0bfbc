/*
 * Holds a list of incentive entries together with an error code, an error report and the com_addr,
 * com_phone and com_mail strings, each passed through plain accessors.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class IncentiveDataModel {


    int error;
    /**
     * Field and accessor names here use underscores, as in error_report and getError_report,
     * unlike the camelCase names in the sibling models, so callers must match this spelling.
     */
    String error_report;

    String com_addr, com_phone, com_mail;
    /**
     * Null until setDataList runs; after that, the stored list is the caller's own object.
     */
    List<IncentiveListModel> dataList = null;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getError_report() {
        return error_report;
    }

    public void setError_report(String error_report) {
        this.error_report = error_report;
    }

    public String getCom_addr() {
        return com_addr;
    }

    public void setCom_addr(String com_addr) {
        this.com_addr = com_addr;
    }

    public String getCom_phone() {
        return com_phone;
    }

    public void setCom_phone(String com_phone) {
        this.com_phone = com_phone;
    }

    public String getCom_mail() {
        return com_mail;
    }

    public void setCom_mail(String com_mail) {
        this.com_mail = com_mail;
    }

    public List<IncentiveListModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<IncentiveListModel> dataList) {
        this.dataList = dataList;
    }
}
