package com.rallerel.amiworldbd.assets.interfaces;

public interface PaySysDeleteClickListener {
    void deletedItemInfo(String id, String name);
}
