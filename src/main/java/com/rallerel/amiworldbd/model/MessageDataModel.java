/*
 * Wraps a message list response. Unlike most sibling models, its error is a boxed Integer: it is
 * null when unset, and unboxing it then throws.
 */
package com.rallerel.amiworldbd.model;

import java.util.List;

public class MessageDataModel {
    private Integer error;
    private String errorReport;
    private List<MessageListModel> listData = null;

    public Integer getError() {
        return error;
    }

    public String getErrorReport() {
        return errorReport;
    }

    public List<MessageListModel> getListData() {
        return listData;
    }
}
