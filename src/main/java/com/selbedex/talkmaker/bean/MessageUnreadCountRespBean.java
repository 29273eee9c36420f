package com.selbedex.talkmaker.bean;

/**
 * 未读消息数量返回的Bean
 */
public class MessageUnreadCountRespBean {

    // 未读消息数量
    private int unreadCount;

    // 系统消息的UID
    private long systemUid;

    // 系统消息的未读数量
    private int systemUnreadCount;

    public long getSystemUid() {
        return systemUid;
    }

    public int getSystemUnreadCount() {
        return systemUnreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setSystemUid(long systemUid) {
        this.systemUid = systemUid;
    }

    public void setSystemUnreadCount(int systemUnreadCount) {
        this.systemUnreadCount = systemUnreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
