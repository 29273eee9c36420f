/*
 * Carries an unread message count together with how many articles have been published and the
 * maximum allowed. The count is a long while the two publish numbers are ints, and the public
 * fields and the accessors read and write the same values.
 */
package com.selbedex.talkmaker.bean;

public class UnreadMessageBean {
    public long unreadCount;

    public int publishArticleTimes;
    public int maxPublishArticleTimes;

    public int getMaxPublishArticleTimes() {
        return maxPublishArticleTimes;
    }

    public int getPublishArticleTimes() {
        return publishArticleTimes;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setMaxPublishArticleTimes(int maxPublishArticleTimes) {
        this.maxPublishArticleTimes = maxPublishArticleTimes;
    }

    public void setPublishArticleTimes(int publishArticleTimes) {
        this.publishArticleTimes = publishArticleTimes;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }
}
