/*
 * Wraps a bonus response with an int error, an error_report string and the genbon list, which is
 * null until set from outside.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class GenerationBonusDataModel {
    private int error;
    private String error_report;
    private List<GenerationBonusListModel> genbon = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<GenerationBonusListModel> getGenbon() {
        return genbon;
    }
}
