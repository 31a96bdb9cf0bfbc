/*
 * Wraps a profile response of an int error, error_report and a list of title and details pairs,
 * which is null until filled.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class UserProfileModel {
    private int error;
    private String error_report;
    private List<ProfileDataModel> profile = null;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<ProfileDataModel> getProfile() {
        return profile;
    }
}
