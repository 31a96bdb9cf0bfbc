package com.rallerel.amiworldbd.assets.listener;

/**
 * Generic item tap callback that reports the adapter position.
 */
public interface ItemClickListener {
    void clickOnItem(int position);
}
