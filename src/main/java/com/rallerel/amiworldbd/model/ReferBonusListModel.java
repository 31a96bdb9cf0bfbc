/*
 * Holds one bonus row as five strings (sn, name, user, date and amount); amount needs parsing
 * before any arithmetic.
 */
package com.rallerel.amiworldbd.model;

public class ReferBonusListModel {
    private String sn;
    private String name;
    private String user;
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

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
