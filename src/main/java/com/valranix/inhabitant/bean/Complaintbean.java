/*
 * Holds one complaint: title, content and time, each set once by the constructor and only read
 * after that.
 */
package com.valranix.inhabitant.bean;

/**
 * 投诉
 */
public class Complaintbean {

    private String title;
    private String content;
    /**
     * Time is kept as display text. Nothing here parses it.
     */
    private String time;

    public Complaintbean(String title, String content, String time) {
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
