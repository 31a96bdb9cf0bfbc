/*
 * Wraps a payment list. Here error is a String rather than an int as in most sibling models, so it
 * must be compared as text.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class PaymentListDataModel {
    private String error;
    private String errorReport;
    private List<PaymentListModel> paymentList = null;

    public String getError() {
        return error;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public List<PaymentListModel> getPaymentList() {
        return paymentList;
    }
}
