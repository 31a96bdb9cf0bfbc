/*
 * Wraps a details response of an int error, an error_report string and the gen list; getGen
 * returns null when the list is unset.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class GenerationDetailsDataModel {
    private int error;
    private String error_report;
    private List<GenerationDetailsListModel> gen = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<GenerationDetailsListModel> getGen() {
        return gen;
    }
}
