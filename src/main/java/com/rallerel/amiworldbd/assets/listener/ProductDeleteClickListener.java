/*
 * One-method callback that passes the String id of a product row to delete.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface ProductDeleteClickListener {
    void productDeleteId(String id);
}
