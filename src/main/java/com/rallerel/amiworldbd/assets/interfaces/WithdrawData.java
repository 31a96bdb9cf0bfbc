/*
 * Callback that passes six strings describing one withdrawal, including an image URL.
 */
package com.rallerel.amiworldbd.assets.interfaces;

public interface WithdrawData {
    void withdrawInfo(String psys, String fullDate, String request, String charge, String netAmount, String stImgUrl);
}
