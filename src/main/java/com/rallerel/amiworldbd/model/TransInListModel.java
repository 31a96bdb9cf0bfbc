/*
 * Holds one row of four strings, sn, date, user and amount, with no setters or constructor.
 */
package com.rallerel.amiworldbd.model;

public class TransInListModel {
    private String sn;
    private String date;
    private String user;
    private String amount;

    public String getSn() {
        return sn;
    }

    public String getDate() {
        return date;
    }

    public String getUser() {
        return user;
    }

    public String getAmount() {
        return amount;
    }
}
