/*
 * Bundles a gift message, an image URL, an int intimacy, a message id, a list of guide entries and
 * text; it stores and returns them without checks.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpSendGiftBean {

    private AIGiftMsgBean giftMsg;
    private String imageUrl;
    /**
     * intimacy is a plain int here and reads 0 when unset, while HttpIntimateBean keeps intimacy
     * as a string.
     */
    private int intimacy;
    private String messageId;
    /**
     * msgList reuses AICompletionResp.GuideInfoBean as its element type, and getMsgList hands back
     * this same list.
     */
    private List<AICompletionResp.GuideInfoBean> msgList;
    private String text;

    public AIGiftMsgBean getGiftMsg() {
        return giftMsg;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<AICompletionResp.GuideInfoBean> getMsgList() {
        return msgList;
    }

    public String getText() {
        return text;
    }

    public void setGiftMsg(AIGiftMsgBean giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgList(List<AICompletionResp.GuideInfoBean> msgList) {
        this.msgList = msgList;
    }

    public void setText(String text) {
        this.text = text;
    }

}
