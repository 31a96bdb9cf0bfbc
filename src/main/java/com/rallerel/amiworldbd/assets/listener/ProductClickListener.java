/*
 * One-method callback that passes a tapped product's int id to its implementer.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface ProductClickListener {
    void clickOnProduct(int pid);
}
