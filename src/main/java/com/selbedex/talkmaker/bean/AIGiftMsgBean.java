/*
 * Plain gift message with text, message id, image URL and an integer intimacy value.
 */
package com.selbedex.talkmaker.bean;

public class AIGiftMsgBean {
    public String text;
    public String messageId;
    public String imageUrl;
    public int intimacy; //亲密度/好感度
}
