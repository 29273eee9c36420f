/*
 * Holds a single numeric chat id, which reads 0 until it is assigned.
 */
package com.selbedex.talkmaker.bean;

public class AICreateOrUpdateBean {
    /**
     * 会话id
     */
    public long chatId;

}
