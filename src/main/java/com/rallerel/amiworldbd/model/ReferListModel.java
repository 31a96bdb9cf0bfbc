/*
 * Holds one list row of image, name, user and date strings plus int sl and accType, both 0 when
 * unset, read through getters only.
 */
package com.rallerel.amiworldbd.model;

public class ReferListModel {
    private String image;
    private int sl;
    private String name;
    private String user;
    private String date;
    private int accType;

    public String getImage() {
        return image;
    }

    public int getSl() {
        return sl;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getDate() {
        return date;
    }

    public int getAccType() {
        return accType;
    }
}
