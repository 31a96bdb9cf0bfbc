/*
 * One-method callback that receives the new int count when the cart state changes.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface PulseChangeListener {
    void onCartStateChange(int count);
}
