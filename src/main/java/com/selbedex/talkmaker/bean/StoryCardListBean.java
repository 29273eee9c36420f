/*
 * Holds one page of a drama list as read from JSON, using the names given in SerializedName: the
 * page's items, whether more pages exist, and the offset for the next request, all taken from the
 * same response.
 */
package com.selbedex.talkmaker.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryCardListBean {
    @SerializedName("dramaList")
    private List<DramaListBean> dramaList;

    @SerializedName("hasMore")
    private boolean hasMore;

    @SerializedName("nextOffset")
    private int nextOffset;

    public List<DramaListBean> getDramaList() {
        return dramaList;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setDramaList(List<DramaListBean> dramaList) {
        this.dramaList = dramaList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }
}
