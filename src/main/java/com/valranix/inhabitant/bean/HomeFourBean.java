/*
 * Describes one icon entry: title, icon id and a new-message flag. All three are fixed once the
 * object is constructed.
 */
package com.valranix.inhabitant.bean;

/**
 * 图标入口: title, icon and whether it shows a new-message mark.
 */
public class HomeFourBean {

    private String title;
    private int imgId;
    private boolean hasemessage;

    /**
     * Use this for entries without a mark. hasemessage keeps its default, false.
     */
    public HomeFourBean(String title, int imgId) {
        this.title = title;
        this.imgId = imgId;
    }

    public HomeFourBean(String title, int imgId, boolean hasemessage) {
        this.title = title;
        this.imgId = imgId;
        this.hasemessage = hasemessage;
    }

    public String getTitle() {
        return title;
    }

    public int getImgId() {
        return imgId;
    }

    public boolean isHasemessage() {
        return hasemessage;
    }
}
