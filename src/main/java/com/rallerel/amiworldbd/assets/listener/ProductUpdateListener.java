package com.rallerel.amiworldbd.assets.listener;

/**
 * Carries the row id and the edited color, size and quantity, all as Strings.
 */
public interface ProductUpdateListener {
    void productUpdateData(String id, String color, String size, String qnt);
}
