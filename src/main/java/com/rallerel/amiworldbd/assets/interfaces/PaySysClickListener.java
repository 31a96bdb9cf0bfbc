/*
 * Callback that passes two strings, start and id, when a PaySys entry is clicked.
 */
package com.rallerel.amiworldbd.assets.interfaces;

public interface PaySysClickListener {
    void clickOnPaySys(String start, String id);
}
