/*
 * Wraps a commission list with an int error and a total string, and has no error report field,
 * unlike its siblings. bonusList is null when unset.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class TeamCommissionDataModel {
    private int error;
    private String total;
    private List<TeamCommissionListModel> bonusList = null;

    public int getError() {
        return error;
    }

    public String getTotal() {
        return total;
    }

    public List<TeamCommissionListModel> getBonusList() {
        return bonusList;
    }
}
