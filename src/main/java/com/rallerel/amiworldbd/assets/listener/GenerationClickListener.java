package com.rallerel.amiworldbd.assets.listener;

/**
 * Reports the title and id of a tapped generation row, both as Strings.
 */
public interface GenerationClickListener {
    void genClickInfo(String title, String id);
}
