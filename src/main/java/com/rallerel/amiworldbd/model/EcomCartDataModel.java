/*
 * Wraps a cart's item list; getItems returns null when nothing filled it.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class EcomCartDataModel {
    private List<EcomCartListModel> items = null;

    public List<EcomCartListModel> getItems() {
        return items;
    }
}
