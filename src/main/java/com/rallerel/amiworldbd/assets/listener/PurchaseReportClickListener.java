/*
 * One-method callback that passes the String id whose details should be viewed.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface PurchaseReportClickListener {
    void viewDetails(String id);
}
