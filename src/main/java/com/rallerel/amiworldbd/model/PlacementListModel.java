/*
 * Holds one row of five strings (sn, name, user, place and teamMem) and two ints, uid and pid,
 * read through getters.
 */
package com.rallerel.amiworldbd.model;

public class PlacementListModel {
    private String sn;
    private String name;
    private String user;
    private String place;
    private String teamMem;
    /**
     * Both ints default to 0 when not set, and a caller cannot tell that apart from a real 0.
     */
    private int uid;
    private int pid;

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getPlace() {
        return place;
    }

    public String getTeamMem() {
        return teamMem;
    }

    public int getUid() {
        return uid;
    }

    public int getPid() {
        return pid;
    }
}
