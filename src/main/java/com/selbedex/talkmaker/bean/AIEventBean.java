/*
 * Serializable record of an event's text, creation time, ids, recommendation flag and chat id.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class AIEventBean implements Serializable {
    public String content;
    public long createTimes;//创建时间
    public long eventId;
    public boolean needRecommend;
    public long chatId;
}
