/*
 * Wraps the list of chat background options. Each entry holds two image URLs, an int id, the flags
 * canDelete, hasChoose and hasRight, and a type code. All entries are mutable through setters, and
 * nothing here keeps the flags consistent across entries. For example, two entries may both have
 * hasChoose true.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class ChatBackgroundListBean {
    private List<ChatBackgroundBean> backgroundImageUrlList;

    public static class ChatBackgroundBean {

        private String backgroundImageUrl;
        /**
         * An int, unlike the long ids used by the other record beans here.
         */
        private int backgroundImageUrlId;
        private boolean canDelete;
        private String coverImageUrl;
        private boolean hasChoose;
        private boolean hasRight;
        /**
         * Starts at 0 whenever no value is set for it.
         */
        private int type = 0;

        /**
         * Prints every field except type, so two entries that differ only in type give the same
         * text.
         */
        @Override
        public String toString(){
            return "ChatBackgroundBean{"+
                    "backgroundImageUrl='"+backgroundImageUrl+'\''+", backgroundImageUrlId="+backgroundImageUrlId+", canDelete="+canDelete+", coverImageUrl='"+coverImageUrl+'\''+", hasChoose="+hasChoose+", hasRight="+hasRight+'}';
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public int getBackgroundImageUrlId() {
            return backgroundImageUrlId;
        }

        /**
         * Boolean getters use the get prefix here instead of is, so callers must use getCanDelete,
         * getHasChoose and getHasRight.
         */
        public boolean getCanDelete() {
            return canDelete;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public boolean getHasChoose() {
            return hasChoose;
        }

        public boolean getHasRight() {
            return hasRight;
        }

        public int getType() {
            return type;
        }

        public void setBackgroundImageUrl(String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        public void setBackgroundImageUrlId(int backgroundImageUrlId) {
            this.backgroundImageUrlId = backgroundImageUrlId;
        }

        public void setCanDelete(boolean canDelete) {
            this.canDelete = canDelete;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setHasChoose(boolean hasChoose) {
            this.hasChoose = hasChoose;
        }

        public void setHasRight(boolean hasRight) {
            this.hasRight = hasRight;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public List<ChatBackgroundBean> getBackgroundImageUrlList() {
        return backgroundImageUrlList;
    }

    public void setBackgroundImageUrlList(List<ChatBackgroundBean> backgroundImageUrlList) {
        this.backgroundImageUrlList = backgroundImageUrlList;
    }
}
