/*
 * One-method callback that hands its implementer an image given as a String.
 */
package com.rallerel.amiworldbd.assets.listener;

public interface ClickOnImage {
    void imageClickListener(String img);
}
