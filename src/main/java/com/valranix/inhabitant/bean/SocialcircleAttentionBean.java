/*
 * Holds one social-circle post, built empty and filled through setters. It is written into an
 * Intent by Java serialization, so every field it holds must be serializable.
 */
package com.valranix.inhabitant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 社交圈的帖子. Serializable: it travels to the detail screen in an Intent. Images are drawable
 * ids.
 */
public class SocialcircleAttentionBean implements Serializable {

    private String nickname;
    private int headimagid;
    private String title;
    private String content;
    private String time;
    private int evaluate;//评论数
    /**
     * The list is stored as given. It must be a Serializable implementation, such as ArrayList, or
     * putting the bean into an Intent fails.
     */
    private List<Integer> images;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getHeadimagid() {
        return headimagid;
    }

    public void setHeadimagid(int headimagid) {
        this.headimagid = headimagid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Returns the stored list itself, so changes made through it change this post.
     */
    public List<Integer> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list rather than a copy. Changes the caller makes later show up here too.
     */
    public void setImages(List<Integer> images) {
        this.images = images;
    }
}
