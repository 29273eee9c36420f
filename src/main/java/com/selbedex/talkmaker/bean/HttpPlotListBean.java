/*
 * Serializable page of drama entries with paging fields hasMore and nextOffset, plus canUse,
 * dramaPoint and unlockIntimacy; it only stores and returns them.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class HttpPlotListBean implements Serializable {

    private boolean canUse;
    private int dramaPoint;
    private boolean hasMore;
    private int nextOffset;
    private int unlockIntimacy;
    /**
     * getDramaList returns this same reference, so a null or empty list reaches callers unchanged.
     */
    private List<DramaListBean> dramaList;


    /**
     * Boolean getters use the is prefix, so they are isCanUse and isHasMore rather than getCanUse
     * and getHasMore.
     */
    public boolean isCanUse() {
        return canUse;
    }

    public List<DramaListBean> getDramaList() {
        return dramaList;
    }

    public int getDramaPoint() {
        return dramaPoint;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public int getUnlockIntimacy() {
        return unlockIntimacy;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setDramaList(List<DramaListBean> dramaList) {
        this.dramaList = dramaList;
    }

    public void setDramaPoint(int dramaPoint) {
        this.dramaPoint = dramaPoint;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public void setUnlockIntimacy(int unlockIntimacy) {
        this.unlockIntimacy = unlockIntimacy;
    }

}
