/*
 * Holds one report row as four strings, vou, date, pv and price, with no setters or constructor.
 */
package com.rallerel.amiworldbd.model;

public class RepurchaseReportListModel {
    private String vou;
    private String date;
    private String pv;
    private String price;

    public String getVou() {
        return vou;
    }

    public String getDate() {
        return date;
    }

    public String getPv() {
        return pv;
    }

    public String getPrice() {
        return price;
    }
}
