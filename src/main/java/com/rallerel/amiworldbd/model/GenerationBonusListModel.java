/*
 * Holds one bonus row entirely as strings (sn, user, date, type and bonus), so any numeric or date
 * use needs parsing by the caller.
 */
package com.rallerel.amiworldbd.model;

public class GenerationBonusListModel {
    private String sn;
    private String user;
    private String date;
    private String type;
    private String bonus;

    public String getSn() {
        return sn;
    }

    public String getUser() {
        return user;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getBonus() {
        return bonus;
    }
}
