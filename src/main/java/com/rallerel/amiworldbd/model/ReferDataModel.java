/*
 * Wraps a response with error fields, three total strings, an int count and referList, all exposed
 * only through getters.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class ReferDataModel {
    private int error;
    private String error_report;
    private String total_free;
    private String total_active;
    private String total;
    /**
     * count is an int while the totals are strings, and the class does not tie count to the list's
     * size.
     */
    private int count;
    private List<ReferListModel> referList = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public String getTotal_free() {
        return total_free;
    }

    public String getTotal_active() {
        return total_active;
    }

    public String getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public List<ReferListModel> getReferList() {
        return referList;
    }
}
