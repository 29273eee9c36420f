package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class ItemCardBagBean implements Serializable {

    private String backgroundColor;
    private int cardId;
    private String emoji;
    private boolean hasRight;
    private String opt;
    private int shopCardId;
    private String title;
    private boolean localEnableClick = true;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getCardId() {
        return this.cardId;
    }

    public String getEmoji() {
        return this.emoji;
    }

    public boolean isHasRight() {
        return this.hasRight;
    }

    public boolean isLocalEnableClick() {
        return this.localEnableClick;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getShopCardId() {
        return this.shopCardId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setHasRight(boolean hasRight) {
        this.hasRight = hasRight;
    }

    public void setLocalEnableClick(boolean localEnableClick) {
        this.localEnableClick = localEnableClick;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setShopCardId(int shopCardId) {
        this.shopCardId = shopCardId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
