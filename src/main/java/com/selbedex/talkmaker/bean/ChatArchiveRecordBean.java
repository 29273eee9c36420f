/*
 * Describes one archived chat record: id, creation time, sender name, icon URL and title.
 */
package com.selbedex.talkmaker.bean;

public class ChatArchiveRecordBean {
    private long   recordId;
    /**
     * A raw long; this class applies no unit or time zone to it.
     */
    private long   createTime;
    private String fromUsername;
    private String iconImageUrl;
    private String title;

    public long getCreateTime() {
        return createTime;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
