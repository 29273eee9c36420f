/*
 * Describes a world view: its id, type, title, description, drama text, background and cover image
 * URLs, and the list of AI entries in it. It is Serializable, so the whole object, aiList
 * included, can be passed along as one value.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class WorldViewBean implements Serializable {
    /**
     * The only type value named here; it is meant to be compared with the value returned by
     * getType.
     */
    public static final int TYPE_NO_LIMITED = 1;
    private String backgroundImageUrl;
    private String coverImageUrl;
    private String drama;
    private int type;
    private int worldviewId;


    private String desc;

    private String title;

    /**
     * Null until set; getAiList hands back this same list reference, so changes made to the
     * returned list also change this object's list.
     */
    private List<HttpAiInfoBean> aiList;

    public List<HttpAiInfoBean> getAiList() {
        return aiList;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getDrama() {
        return drama;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getWorldviewId() {
        return worldviewId;
    }

    public void setAiList(List<HttpAiInfoBean> aiList) {
        this.aiList = aiList;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDrama(String drama) {
        this.drama = drama;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorldviewId(int worldviewId) {
        this.worldviewId = worldviewId;
    }
}
