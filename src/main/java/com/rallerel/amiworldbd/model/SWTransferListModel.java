/*
 * Holds one transfer row of four strings (sn, merchant, date and amount); amount must be parsed
 * before any sum.
 */
package com.rallerel.amiworldbd.model;

public class SWTransferListModel {
    private String sn;
    private String merchant;
    private String date;
    private String amount;

    public String getSn() {
        return sn;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
