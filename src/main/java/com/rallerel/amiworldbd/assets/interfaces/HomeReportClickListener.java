/*
 * Callback interface that passes the integer id of a clicked report.
 */
package com.rallerel.amiworldbd.assets.interfaces;

public interface HomeReportClickListener {
    void clickOnReport(int reportId);
}
