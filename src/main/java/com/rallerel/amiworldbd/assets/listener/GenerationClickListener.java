package com.rallerel.amiworldbd.assets.listener;

/**
 * Reports the generation and level of a tapped row, both as Strings.
 */
public interface GenerationClickListener {
    void genClickInfo(String gen, String level);
}
