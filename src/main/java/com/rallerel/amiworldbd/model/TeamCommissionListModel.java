/*
 * Holds one commission row as seven strings (sn, name, user, type, btype, date and amount), read
 * only through getters.
 */
package com.rallerel.amiworldbd.model;

public class TeamCommissionListModel {
    private String sn;
    private String name;
    private String user;
    private String type;
    /**
     * Stored beside type as a separate string; the class draws no link between the two.
     */
    private String btype;
    private String date;
    private String amount;

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getType() {
        return type;
    }

    public String getBtype() {
        return btype;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
