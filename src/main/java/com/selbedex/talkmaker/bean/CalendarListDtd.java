package com.selbedex.talkmaker.bean;

import java.io.Serializable;

/**
 * One time record of a day; content holds a CalendarRecordContentBean as JSON.
 */
public class CalendarListDtd implements Serializable {
    private long   recordId;
    private int    type;
    private int    year;
    private int    month;
    private int    day;
    private String content;
    private int    version;

    public long getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getContent() {
        return content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // template version the content was written with
    public void setVersion(int version) {
        this.version = version;
    }
}
