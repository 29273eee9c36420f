/*
 * Paged feed list with hasMore and nextOffset; each entry holds display strings, ids, a timestamp
 * and flags, and can copy itself.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpSpaceFeedBean {

    public List<FeedListBean> feedList;
    public boolean hasMore;
    public int nextOffset;

    public static class FeedListBean {
        public String backgroundImageUrl;
        public String buttonColor;
        public String buttonName;
        public int chatDays;
        public int chatId;
        public String content;
        public String contentColor;
        public long createTimeTs;
        public int feedType;
        public String iconImageUrl;
        public long itemId;
        public String title;
        public boolean unlock;
        public String unlockTitle;
        public int viewType;

        /**
         * Copies all fifteen fields into a new entry; strings are immutable, so sharing them is
         * enough, and later field changes on one entry leave the other unchanged. A field added to
         * FeedListBean must also be added here, or copies will hold its default value.
         */
        public FeedListBean deepCopy() {
            FeedListBean v = new FeedListBean();
            v.backgroundImageUrl = backgroundImageUrl;
            v.buttonName = buttonName;
            v.buttonColor = buttonColor;
            v.chatDays = chatDays;
            v.chatId = chatId;
            v.content = content;
            v.contentColor = contentColor;
            v.createTimeTs = createTimeTs;
            v.feedType = feedType;
            v.iconImageUrl = iconImageUrl;
            v.itemId = itemId;
            v.title = title;
            v.unlock = unlock;
            v.unlockTitle = unlockTitle;
            v.viewType = viewType;
            return v;
        }

    }
}
