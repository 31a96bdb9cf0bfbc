/*
 * Callback that receives a cart count and total as ints, or a text message.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface CartDataListener {
    void cartCountData(int count, int totals);
    void cartMessages(String msg);
}
