/*
 * Four tap callbacks: a category by id and name, and a product, cart or favourite by product id.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface EcomHomeClickListener {
    void clickOnCategory(int cid, String name);
    void clickOnProduct(int pid);
    void clickOnCart(int pid);
    void clickOnFav(int pid);
}
