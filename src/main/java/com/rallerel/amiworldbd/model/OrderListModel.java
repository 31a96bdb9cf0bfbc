/*
 * Maps one order entry between JSON and Java with Gson. Each field is annotated with the JSON key
 * it reads and writes. @Expose marks each field for inclusion when Gson is built to honour that
 * annotation. The accessors only pass values through.
 */
package com.rallerel.amiworldbd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderListModel {
    @SerializedName("invoice")
    @Expose
    private String invoice;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("dalivery_address")
    @Expose
    private String daliveryAddress;
    /**
     * Dates arrive as text and are kept unparsed, in whatever format the JSON supplies.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    /**
     * Numeric fields use Integer rather than int, so a key absent from the JSON leaves them null
     * instead of 0. Unboxing them without a null check throws a NullPointerException.
     */
    @SerializedName("status_date_aria")
    @Expose
    private Integer statusDateAria;
    @SerializedName("status_title")
    @Expose
    private String statusTitle;
    @SerializedName("status_date")
    @Expose
    private String statusDate;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDaliveryAddress() {
        return daliveryAddress;
    }

    public void setDaliveryAddress(String daliveryAddress) {
        this.daliveryAddress = daliveryAddress;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getStatusDateAria() {
        return statusDateAria;
    }

    public void setStatusDateAria(Integer statusDateAria) {
        this.statusDateAria = statusDateAria;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
