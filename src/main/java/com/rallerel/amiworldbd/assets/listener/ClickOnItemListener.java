/*
 * One-method callback that reports an item id as a String rather than an int.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface ClickOnItemListener {
    void itemId(String id);
}
