/*
 * Holds one archived chat record: creation time, record id, title, icon image, sender name, a
 * free-form info map and the archived messages. All of it sits behind plain accessors that store
 * and return values unchanged.
 */
package com.selbedex.talkmaker.bean;

import java.util.HashMap;
import java.util.List;

public class HttpChatArchiveRecordInfoBean {

    private long createTime;
    private long recordId;
    private String title;
    private String iconImageUrl;
    private String fromUsername;
    /**
     * Values are typed as Object, so readers must check or cast each entry themselves; a wrong
     * cast fails at runtime with ClassCastException.
     */
    private HashMap<String,Object> info;
    private List<ItemMessageArchiveBean> messageList;

    public long getCreateTime() {
        return createTime;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public HashMap<String,Object> getInfo() {
        return info;
    }

    /**
     * Returns the live list, null until setMessageList is called.
     */
    public List<ItemMessageArchiveBean> getMessageList() {
        return messageList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public void setInfo(HashMap<String,Object> info) {
        this.info = info;
    }

    public void setMessageList(List<ItemMessageArchiveBean> messageList) {
        this.messageList = messageList;
    }

}
