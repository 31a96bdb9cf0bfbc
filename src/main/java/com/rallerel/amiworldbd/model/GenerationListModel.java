/*
 * Holds one list row of three strings, sn, title and member, with no setters.
 */
package com.rallerel.amiworldbd.model;

public class GenerationListModel {
    private String sn;
    private String title;
    private String member;

    public String getSn() {
        return sn;
    }

    public String getTitle() {
        return title;
    }

    public String getMember() {
        return member;
    }
}
