/*
 * Holds one title and details pair of strings, both null until set from outside.
 */
package com.rallerel.amiworldbd.model;

public class ProfileDataModel {
    private String title;
    private String details;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }
}
