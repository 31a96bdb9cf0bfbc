/*
 * Wraps the genlist response with an int error and error_report; getGenlist yields null if no list
 * was supplied.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class GenerationListDataModel {
    private int error;
    private String error_report;
    private List<GenerationListModel> genlist = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<GenerationListModel> getGenlist() {
        return genlist;
    }
}
