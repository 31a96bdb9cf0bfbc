/*
 * Holds one payment entry as nine strings. Type, status and start are text here, while
 * PaymentDetailsModel keeps type and start as ints.
 */
package com.rallerel.amiworldbd.model;

public class PaymentListModel {
    private String image;
    private String typeTitle;
    private String name;
    private String acc;
    private String type;
    private String holder;
    private String status;
    private String start;
    /**
     * Held as a string, so using it as a number requires the caller to parse it.
     */
    private String payId;

    public String getImage() {
        return image;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getName() {
        return name;
    }

    public String getAcc() {
        return acc;
    }

    public String getType() {
        return type;
    }

    public String getHolder() {
        return holder;
    }

    public String getStatus() {
        return status;
    }

    public String getStart() {
        return start;
    }

    public String getPayId() {
        return payId;
    }
}
