/*
 * One-method callback that reports a favourite tap's product id as an int.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface FavClickListener {
    void clickOnFav(int pid);
}
