/*
 * Holds one page of records with a hasMore flag and a nextOffset, all public and also exposed
 * through getters and setters.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordListBean implements Serializable {
    public ArrayList<RecordBean> recordInfoList;
    /**
     * Both hasMore and nextOffset are plain fields defaulting to false and 0, and nothing here
     * ties them together or checks them.
     */
    public boolean hasMore;
    public int nextOffset;

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public ArrayList<RecordBean> getRecordInfoList() {
        return recordInfoList;
    }

    public void setRecordInfoList(ArrayList<RecordBean> recordInfoList) {
        this.recordInfoList = recordInfoList;
    }
}
