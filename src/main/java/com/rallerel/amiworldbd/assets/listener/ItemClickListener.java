package com.rallerel.amiworldbd.assets.listener;

/**
 * Generic item tap callback that reports the item's id.
 */
public interface ItemClickListener {
    void clickOnItem(int id);
}
