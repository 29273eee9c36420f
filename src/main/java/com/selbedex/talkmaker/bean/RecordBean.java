/*
 * Holds one saved record: a person's name, gender, birth place with latitude and longitude, date
 * and solar time text, comment, feedback, a tab id and the user's tab list. Fields are public and
 * also have getters and setters, so both ways read and change the same values.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordBean implements Serializable {
    /**
     * Every String field here starts as an empty string, so a fresh record returns "" rather than
     * null until a setter stores something else, null included.
     */
    public String birthAddress="";
    public String date="";
    public String comment="";
    public String feedback="";
    /**
     * Starts at 0, like tabId and dateType, which get the int default.
     */
    public int gender=0;
    public String latitude="";
    public String longitude="";
    public String name="";
    public String physiognomy="";
    public String recordId="";
    public String solarTime="";
    public int tabId;
    /**
     * No initializer, unlike the String fields: times and userTabList stay null until set.
     */
    public ArrayList<String> times;
    /**
     * Serializing a record also serializes each GroupBean in this list, so that type must itself
     * be serializable for that to work.
     */
    public ArrayList<GroupBean> userTabList;
    public int dateType;

    public String getBirthAddress() {
        return birthAddress;
    }

    public void setBirthAddress(String birthAddress) {
        this.birthAddress = birthAddress;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhysiognomy() {
        return physiognomy;
    }

    public void setPhysiognomy(String physiognomy) {
        this.physiognomy = physiognomy;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSolarTime() {
        return solarTime;
    }

    public void setSolarTime(String solarTime) {
        this.solarTime = solarTime;
    }

    public ArrayList<String> getTimes() {
        return times;
    }

    public void setTimes(ArrayList<String> times) {
        this.times = times;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public ArrayList<GroupBean> getUserTabList() {
        return userTabList;
    }

    public void setUserTabList(ArrayList<GroupBean> userTabList) {
        this.userTabList = userTabList;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
