package com.rallerel.amiworldbd.assets.listener;

/**
 * Callback for a cart tap, reporting the adapter position rather than a product id.
 */
public interface CartClickListener {
    void clickOnCart(int position);
}
