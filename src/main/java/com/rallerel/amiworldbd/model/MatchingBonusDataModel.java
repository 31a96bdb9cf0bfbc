/*
 * Wraps a bonus response of an int error, error_report and matchlist, which stays null unless
 * filled from outside.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class MatchingBonusDataModel {
    private int error;
    private String error_report;
    private List<MatchingBonusListModel> matchlist = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<MatchingBonusListModel> getMatchlist() {
        return matchlist;
    }
}
