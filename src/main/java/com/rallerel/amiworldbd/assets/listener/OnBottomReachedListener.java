/*
 * Callback that receives an int position when a list's bottom is reached.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface OnBottomReachedListener {
    void onBottomReached(int position);
}
