/*
 * Holds one message row. All fields are fixed by the constructor, and there are only getters.
 */
package com.valranix.inhabitant.bean;

/**
 * 列表消息: title, content, image, time and the unread count (0 = none).
 */
public class MessageBean {

    private String title;
    private String content;
    private int imageid;
    private String time;
    private int message;

    /**
     * Argument order is title, content, image id, time, unread count. The two ints are easy to
     * swap because both take int.
     */
    public MessageBean(String title, String content, int imageid, String time, int message) {
        this.title = title;
        this.content = content;
        this.imageid = imageid;
        this.time = time;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImageid() {
        return imageid;
    }

    public String getTime() {
        return time;
    }

    public int getMessage() {
        return message;
    }
}
