/*
 * Holds a placement result: an error code and report, an accType value, the freeMem, activeMem and
 * totalMem strings, the image, name, user and date strings, and a list of placement entries. Each
 * accessor only reads or writes its own field.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class PlaceDataModel {

    /**
     * Both ints default to 0 when unset, so an accType of 0 cannot be told apart from a value that
     * was never supplied.
     */
    int error, accType;
    /**
     * freeMem, activeMem and totalMem are text rather than numbers, so any sum or comparison needs
     * parsing first, along with handling of null.
     */
    String errorReport,freeMem,activeMem,totalMem;
    String image, name, user, date;
    /**
     * Starts null. setDataList keeps the passed list itself, so the caller and this object share
     * any later changes.
     */
    List<PlacementListModel> dataList = null;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }


    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public void setErrorReport(String errorReport) {
        this.errorReport = errorReport;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFreeMem() {
        return freeMem;
    }

    public void setFreeMem(String freeMem) {
        this.freeMem = freeMem;
    }

    public String getActiveMem() {
        return activeMem;
    }

    public void setActiveMem(String activeMem) {
        this.activeMem = activeMem;
    }

    public String getTotalMem() {
        return totalMem;
    }

    public void setTotalMem(String totalMem) {
        this.totalMem = totalMem;
    }

    public List<PlacementListModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<PlacementListModel> dataList) {
        this.dataList = dataList;
    }
}
