/*
 * Holds one ranking row. All fields are fixed by the constructor and there are only getters.
 */
package com.valranix.inhabitant.bean;

/**
 * 排行: level (place), head image, name, whether it is the user, and the count.
 */
public class RankBean {

    private int level;
    private int imageid;
    private String name;
    /**
     * True for the row that belongs to the current user, so that row can be styled differently
     * from the rest.
     */
    private boolean ismyself;
    private int number;

    public RankBean(int level, int imageid, String name, boolean ismyself, int number) {
        this.level = level;
        this.imageid = imageid;
        this.name = name;
        this.ismyself = ismyself;
        this.number = number;
    }

    public int getLevel() {
        return level;
    }

    public int getImageid() {
        return imageid;
    }

    public String getName() {
        return name;
    }

    public boolean isIsmyself() {
        return ismyself;
    }

    public int getNumber() {
        return number;
    }
}
