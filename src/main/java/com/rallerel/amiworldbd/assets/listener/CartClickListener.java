package com.rallerel.amiworldbd.assets.listener;

/**
 * Callback for a cart tap, reporting the product id.
 */
public interface CartClickListener {
    void clickOnCart(int pid);
}
