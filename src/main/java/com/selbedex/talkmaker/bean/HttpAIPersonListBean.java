/*
 * Wraps a page of HttpAiInfoBean entries together with a next offset and a more-available flag.
 * Access is only through plain getters and setters, which neither check nor derive anything.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpAIPersonListBean {

    private int nextOffset;
    private boolean hasMore;
    private List<HttpAiInfoBean> aiList;

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean; it is null
     * until setAiList runs.
     */
    public List<HttpAiInfoBean> getAiList() {
        return aiList;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setAiList(List<HttpAiInfoBean> aiList) {
        this.aiList = aiList;
    }

}
