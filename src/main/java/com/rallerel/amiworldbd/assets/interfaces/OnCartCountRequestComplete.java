/*
 * Callback pair that reports either the cart and favourite counts or an error message.
 */
package com.rallerel.amiworldbd.assets.interfaces;

public interface OnCartCountRequestComplete {
    void onRequestSuccess(int cartCount, int favCount);
    void onRequestError(String s);
}
