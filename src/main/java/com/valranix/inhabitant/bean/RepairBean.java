/*
 * Holds one repair order. All fields are set by the constructor and there are only getters.
 */
package com.valranix.inhabitant.bean;

import java.io.Serializable;

/**
 * 报修单. Serializable: it travels to the detail screen in an Intent. status 1..4.
 */
public class RepairBean implements Serializable {

    /**
     * Every field is a String or an int, so the default Java serialization covers the whole object
     * when it is put in an Intent.
     */
    private String title;
    private String content;
    private String createtime;
    private int image;
    private int status;

    public RepairBean(String title, String content, String createtime, int image, int status) {
        this.title = title;
        this.content = content;
        this.createtime = createtime;
        this.image = image;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }
}
