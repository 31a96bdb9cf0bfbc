/*
 * Holds one row with sn, rank and reward as strings and status as an int that defaults to 0 when
 * unset.
 */
package com.rallerel.amiworldbd.model;

public class IncentiveListModel {
    private String sn;
    private String rank;
    private String reward;
    private int status;

    public String getSn() {
        return sn;
    }

    public String getRank() {
        return rank;
    }

    public String getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }
}
