/*
 * Holds one report row as eight strings plus an int status. date and fulldate are two separate
 * fields, and req, charge and netamo are all text.
 */
package com.rallerel.amiworldbd.model;

public class WithdrawReportListModel {
    private String sn;
    private String date;
    private String psys;
    private String fulldate;
    private String req;
    private String charge;
    private String netamo;
    private String stImg;
    /**
     * The only int field here, 0 when unset; this class makes no link between it and stImg.
     */
    private int status;

    public String getSn() {
        return sn;
    }

    public String getDate() {
        return date;
    }

    public String getPsys() {
        return psys;
    }

    public String getFulldate() {
        return fulldate;
    }

    public String getReq() {
        return req;
    }

    public String getCharge() {
        return charge;
    }

    public String getNetamo() {
        return netamo;
    }

    public String getStImg() {
        return stImg;
    }

    public int getStatus() {
        return status;
    }
}
