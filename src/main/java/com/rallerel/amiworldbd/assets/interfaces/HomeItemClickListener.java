/*
 * Callback interface that passes an integer dashboard item id to its implementer.
 */
package com.rallerel.amiworldbd.assets.interfaces;

public interface HomeItemClickListener {
    void onDashBoardItem(int id);
}
