/*
 * Holds a client game configuration: an edit option string, game and sub type codes, share code
 * and share type, and a showMore flag. Every field is stored as given, with no checks or derived
 * values. It implements Serializable, so it can be written out with Java serialization.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class ClientGameConfigBean implements Serializable {

    private String editOpt;
    private int gameType;
    /**
     * Kept as an int rather than text, so any leading zeros in a source value would not survive.
     */
    private int shareCode;
    private int shareType;
    private boolean showMore;
    private int subType;

    public String getEditOpt() {
        return editOpt;
    }

    public int getGameType() {
        return gameType;
    }

    public int getShareCode() {
        return shareCode;
    }

    public int getShareType() {
        return shareType;
    }

    public int getSubType() {
        return subType;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setEditOpt(String editOpt) {
        this.editOpt = editOpt;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setShareCode(int shareCode) {
        this.shareCode = shareCode;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
