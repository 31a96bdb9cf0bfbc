/*
 * Callback that passes two strings, start and id, for a deleted item.
 */
package com.rallerel.amiworldbd.assets.interfaces;

public interface PaySysDeleteClickListener {
    void deletedItemInfo(String start, String id);
}
