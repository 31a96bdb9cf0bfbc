package com.rallerel.amiworldbd.assets.listener;

/**
 * Carries edited color, size, quantity and the row id, all as Strings.
 */
public interface ProductUpdateListener {
    void productUpdateData(String color, String size, String qnt, String id);
}
