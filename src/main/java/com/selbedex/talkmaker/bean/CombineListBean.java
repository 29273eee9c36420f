/*
 * Carries one page of combined records with the hasMore and nextOffset paging values.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CombineListBean implements Serializable {
    /**
     * Package-private, unlike the two public fields beside it, so code outside this package
     * reaches the list only through its getter and setter.
     */
    ArrayList<CombineBean> combineRecordList;
    public boolean hasMore;
    public int nextOffset;

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean's
     * contents.
     */
    public ArrayList<CombineBean> getCombineRecordList() {
        return combineRecordList;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCombineRecordList(ArrayList<CombineBean> combineRecordList) {
        this.combineRecordList = combineRecordList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }
}
