/*
 * Wraps a bonus list response with an int error and errorReport; getBonusList returns null when no
 * list was filled.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class ReferBonusDataModel {
    private int error;
    private String errorReport;
    private List<ReferBonusListModel> bonusList = null;

    public int getError() {
        return error;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public List<ReferBonusListModel> getBonusList() {
        return bonusList;
    }
}
