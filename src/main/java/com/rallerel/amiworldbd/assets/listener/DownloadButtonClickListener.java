package com.rallerel.amiworldbd.assets.listener;

/**
 * Callback carrying the invoice of the row whose download button was pressed.
 */
public interface DownloadButtonClickListener {
    void clickOnDownloadButton(String invoice);
}
