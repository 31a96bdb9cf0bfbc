/*
 * Callbacks that delete a cart entry by product id, or update its color, size and quantity.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface EcomCartListener {
    void deleteCart(int pid);
    void updateCart(int pid, String color, String size, String qnt);
}
