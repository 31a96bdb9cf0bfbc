/*
 * Holds one message with message, image and time strings and an int type that is 0 when not set.
 */
package com.rallerel.amiworldbd.model;

public class MessageListModel {
    private String message;
    private String image;
    private String time;
    private int type;

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
