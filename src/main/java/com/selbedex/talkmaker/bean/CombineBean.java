/*
 * Pairs two record beans under one record id string, and is Java-serializable.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class CombineBean implements Serializable {
    /**
     * Fields are public and also have getters and setters, so callers may use either path on the
     * same storage.
     */
    public String recordId;
    public RecordBean recordInfo1;
    public RecordBean recordInfo2;

    public String getRecordId() {
        return recordId;
    }

    public RecordBean getRecordInfo1() {
        return recordInfo1;
    }

    public RecordBean getRecordInfo2() {
        return recordInfo2;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordInfo1(RecordBean recordInfo1) {
        this.recordInfo1 = recordInfo1;
    }

    public void setRecordInfo2(RecordBean recordInfo2) {
        this.recordInfo2 = recordInfo2;
    }
}
