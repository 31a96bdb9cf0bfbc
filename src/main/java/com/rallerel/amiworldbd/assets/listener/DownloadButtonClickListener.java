package com.rallerel.amiworldbd.assets.listener;

/**
 * Callback carrying the url behind the pressed download button.
 */
public interface DownloadButtonClickListener {
    void clickOnDownloadButton(String url);
}
