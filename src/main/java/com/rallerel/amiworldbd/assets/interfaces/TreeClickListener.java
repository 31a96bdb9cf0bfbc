/*
 * Callback with two methods, treeId and placeId, each passing one integer id.
 */
package com.rallerel.amiworldbd.assets.interfaces;

public interface TreeClickListener {
    void treeId(int id);
    void placeId(int id);
}
