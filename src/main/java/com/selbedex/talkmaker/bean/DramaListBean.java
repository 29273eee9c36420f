/*
 * Describes one drama listing for Java serialization. It holds its chat list, cover image,
 * description, name and id, point and price values, the owner's username and uid, and its tags.
 * Every field is a plain value with a getter and setter. Nothing in the class derives one field
 * from another, so unlock state, price and needBuy can disagree.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class DramaListBean implements Serializable {
    private List<DramaChatListBean> dramaChatList;
    private String                  coverImageUrl;
    private String                  dramaDesc;
    /**
     * hasUnlock and needBuy are separate flags; setting one does not change the other.
     */
    private boolean                 hasUnlock;
    private String                  dramaName;
    /**
     * dramaPoint, price and earnPrice are plain ints; no unit or relation between them is worked
     * out here.
     */
    private int                     dramaPoint;
    private int                     price;
    private int                     earnPrice;
    private boolean                 needBuy;
    /**
     * The drama id is a long, while the owner id below is a String.
     */
    private long                    dramaId;
    private String                  username;
    private String                  uid;
    /**
     * Can be null when no tags are set, so callers should check before iterating.
     */
    private List<TagVosBean>        tagList;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public List<DramaChatListBean> getDramaChatList() {
        return dramaChatList;
    }

    public String getDramaDesc() {
        return dramaDesc;
    }

    public long getDramaId() {
        return dramaId;
    }

    public String getDramaName() {
        return dramaName;
    }

    public int getDramaPoint() {
        return dramaPoint;
    }

    public int getEarnPrice() {
        return earnPrice;
    }

    public int getPrice() {
        return price;
    }

    public List<TagVosBean> getTagList() {
        return tagList;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isHasUnlock() {
        return hasUnlock;
    }

    public boolean isNeedBuy() {
        return needBuy;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDramaChatList(List<DramaChatListBean> dramaChatList) {
        this.dramaChatList = dramaChatList;
    }

    public void setDramaDesc(String dramaDesc) {
        this.dramaDesc = dramaDesc;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public void setDramaPoint(int dramaPoint) {
        this.dramaPoint = dramaPoint;
    }

    public void setEarnPrice(int earnPrice) {
        this.earnPrice = earnPrice;
    }

    public void setHasUnlock(boolean hasUnlock) {
        this.hasUnlock = hasUnlock;
    }

    public void setNeedBuy(boolean needBuy) {
        this.needBuy = needBuy;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTagList(List<TagVosBean> tagList) {
        this.tagList = tagList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
