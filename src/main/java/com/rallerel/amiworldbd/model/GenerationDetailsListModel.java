/*
 * Holds one row of three strings, sn, user and date, read through getters only.
 */
package com.rallerel.amiworldbd.model;

public class GenerationDetailsListModel {
    private String sn;
    private String user;
    private String date;

    public String getSn() {
        return sn;
    }

    public String getUser() {
        return user;
    }

    public String getDate() {
        return date;
    }
}
