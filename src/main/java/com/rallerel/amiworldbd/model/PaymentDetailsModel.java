/*
 * Holds a flat response read only through getters: error and errorReport, four doubles (min, max,
 * mainBalance and charge), int start, pid and type, and method, account and holder strings.
 */
package com.rallerel.amiworldbd.model;

public class PaymentDetailsModel {
    private int error;
    private String errorReport;
    /**
     * The class relates none of min, max, mainBalance and charge to one another; each is returned
     * exactly as stored.
     */
    private double min;
    private double max;
    private double mainBalance;
    private double charge;
    private int start;
    private int pid;
    private String method;
    private String account;
    private int type;
    private String holder;

    public int getError() {
        return error;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getMainBalance() {
        return mainBalance;
    }

    public double getCharge() {
        return charge;
    }

    public int getStart() {
        return start;
    }

    public int getPid() {
        return pid;
    }

    public String getMethod() {
        return method;
    }

    public String getAccount() {
        return account;
    }

    public int getType() {
        return type;
    }

    public String getHolder() {
        return holder;
    }
}
