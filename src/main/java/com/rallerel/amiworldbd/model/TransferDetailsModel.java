/*
 * Maps a transfer details response from JSON with Gson. @SerializedName binds each field to its
 * key, covering the purchase and income balances, their ch values, a min value, and an error code
 * with its report. The accessors pass the boxed values through unchanged.
 */
package com.rallerel.amiworldbd.model;

import com.google.gson.annotations.SerializedName;

public class TransferDetailsModel {

    /**
     * Boxed Double and Integer fields stay null when Gson finds no matching key. A missing balance
     * therefore reads as null rather than 0.0, and must be checked before unboxing or arithmetic.
     */
    @SerializedName("purchase_balance")
    private Double purchaseBalance;
    @SerializedName("income_ch")
    private Double incomeCh;
    @SerializedName("min")
    private Double min;
    @SerializedName("income_balance")
    private Double incomeBalance;
    @SerializedName("purchase_ch")
    private Double purchaseCh;
    @SerializedName("error_report")
    private String errorReport;
    @SerializedName("error")
    private Integer error;

    public Double getPurchaseBalance() {
        return purchaseBalance;
    }

    public void setPurchaseBalance(Double purchaseBalance) {
        this.purchaseBalance = purchaseBalance;
    }

    public Double getIncomeCh() {
        return incomeCh;
    }

    public void setIncomeCh(Double incomeCh) {
        this.incomeCh = incomeCh;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public Double getIncomeBalance() {
        return incomeBalance;
    }

    public void setIncomeBalance(Double incomeBalance) {
        this.incomeBalance = incomeBalance;
    }

    public Double getPurchaseCh() {
        return purchaseCh;
    }

    public void setPurchaseCh(Double purchaseCh) {
        this.purchaseCh = purchaseCh;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public void setErrorReport(String errorReport) {
        this.errorReport = errorReport;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }
}
