/*
 * Holds a user's id, name, icon image and gender, with GENDER_MALE and GENDER_FEMALE as the codes
 * stored in gender.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;
    /**
     * These fields are package-private, so code outside this package must go through the
     * accessors.
     */
    String uid;
    String username;
    String iconImage;
    /**
     * Defaults to 0 when never set, which is the same value as GENDER_MALE.
     */
    int gender;

    public int getGender() {
        return gender;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
