/*
 * Holds a page of record entries with a next offset and a more-available flag. Each RecordListBean
 * entry stores a chat id, user name, icon image, creation time, duration and intimacy value
 * through plain accessors, with no checks or conversions.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpAccompanyRecord {

    private int nextOffset;
    private boolean hasMore;
    private List<RecordListBean> recordList;

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Returns the live list reference, or null if setRecordList was never called.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Static nested class, so entries can be built without an outer HttpAccompanyRecord instance.
     */
    public static class RecordListBean {

        private int chatId;
        private String username;
        private String iconImage;
        /**
         * createTime is a long while duration and intimacy are ints. No unit is fixed here, and
         * the getters return the raw stored numbers, or 0 when a value was never set.
         */
        private long createTime;
        private int duration;
        private int intimacy;

        public int getChatId() {
            return chatId;
        }

        public String getUsername() {
            return username;
        }

        public String getIconImage() {
            return iconImage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDuration() {
            return duration;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public void setChatId(int chatId) {
            this.chatId = chatId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

    }
}
