/*
 * Holds one row of five strings (date, lc, rc, match and bonus), so comparisons or sums need the
 * caller to parse them.
 */
package com.rallerel.amiworldbd.model;

public class MatchingBonusListModel {
    private String date;
    private String lc;
    private String rc;
    private String match;
    private String bonus;

    public String getDate() {
        return date;
    }

    public String getLc() {
        return lc;
    }

    public String getRc() {
        return rc;
    }

    public String getMatch() {
        return match;
    }

    public String getBonus() {
        return bonus;
    }
}
