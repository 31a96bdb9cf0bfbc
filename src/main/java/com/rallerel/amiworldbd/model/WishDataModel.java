/*
 * Wraps a wish list; getItems returns null when no items were filled.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class WishDataModel {
    private List<WishListModel> items = null;

    public List<WishListModel> getItems() {
        return items;
    }
}
