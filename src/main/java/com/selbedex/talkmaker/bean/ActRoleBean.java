/*
 * Serializable role profile holding string ids, display fields, gender and level ints, and an
 * OnlineInfo. The static formAiInfo builds one from an HttpAiInfoBean by copying a subset of its
 * values; everything else is plain getters and setters. intro and introduction are separate fields
 * and are never synced with each other.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class ActRoleBean implements Serializable {

    private String character;
    private String uid;
    private int gender;
    private String iconImage;
    private String intro;
    private String introduction;
    private String use;
    private String roleUid;
    private String lines;
    private int level;
    private String username;
    /**
     * Not transient, so serializing an ActRoleBean with a non-null onlineInfo requires OnlineInfo
     * to be Serializable as well.
     */
    private OnlineInfo onlineInfo;

    /**
     * Copies only username, iconImage, intro, roleUid and the user uid; character, gender,
     * introduction, use, lines, level and onlineInfo keep their defaults (null or 0). It
     * dereferences bean.userInfo, so both bean and its userInfo must be non-null or a
     * NullPointerException is thrown.
     */
    public static ActRoleBean formAiInfo(HttpAiInfoBean bean) {
        ActRoleBean actRoleBean = new ActRoleBean();
        actRoleBean.setUsername(bean.username);
        actRoleBean.setIconImage(bean.iconImage);
        actRoleBean.setIntro(bean.intro);
        actRoleBean.setRoleUid(bean.roleUid);
        actRoleBean.setUid(bean.userInfo.getUid());
        return actRoleBean;
    }

    public String getCharacter() {
        return character;
    }

    public int getGender() {
        return gender;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLevel() {
        return level;
    }

    public String getLines() {
        return lines;
    }

    public OnlineInfo getOnlineInfo() {
        return onlineInfo;
    }

    public String getRoleUid() {
        return roleUid;
    }

    public String getUid() {
        return uid;
    }

    public String getUse() {
        return use;
    }

    public String getUsername() {
        return username;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLines(String lines) {
        this.lines = lines;
    }

    public void setOnlineInfo(OnlineInfo onlineInfo) {
        this.onlineInfo = onlineInfo;
    }

    public void setRoleUid(String roleUid) {
        this.roleUid = roleUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
