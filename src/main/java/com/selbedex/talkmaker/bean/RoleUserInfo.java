/*
 * Serializable holder for one role's profile: username, signature, gender, age and birthday
 * numbers, job, address, height, constellation, images, an ask URL and description, an asked count
 * and a join-day count. It has only String and int fields, so the whole object serializes without
 * needing any other type to be serializable.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class RoleUserInfo implements Serializable {

    /**
     * Stored as an int, while height is a String; no conversion or range check happens here.
     */
    private int birthday;
    private String signature;
    private String username;
    private String occupation;
    private String address;
    private String height;
    /**
     * Both age and ageDesc are kept: the int and the text are stored side by side and set
     * separately.
     */
    private int age;
    private String constellation;
    private String iconImage;
    private String backgroundImageUrl;
    /**
     * Kept as a String here, while RoleListBean's detail uses a long uid, so moving values between
     * the two needs a conversion.
     */
    private String uid;
    private String askUrl;
    private String ageDesc;
    private String askDesc;
    /**
     * Plain int that starts at 0; nothing here increments it.
     */
    private int askedCount;
    private int gender;//性别：0-女 1-男 2-中性
    /**
     * Int that reads 0 when unset.
     */
    private int joinDays;

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public int getJoinDays() {
        return joinDays;
    }

    public void setJoinDays(int joinDays) {
        this.joinDays = joinDays;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAskUrl() {
        return askUrl;
    }

    public void setAskUrl(String askUrl) {
        this.askUrl = askUrl;
    }

    public String getAgeDesc() {
        return ageDesc;
    }

    public void setAgeDesc(String ageDesc) {
        this.ageDesc = ageDesc;
    }

    public String getAskDesc() {
        return askDesc;
    }

    public void setAskDesc(String askDesc) {
        this.askDesc = askDesc;
    }

    public int getAskedCount() {
        return askedCount;
    }

    public void setAskedCount(int askedCount) {
        this.askedCount = askedCount;
    }
}
