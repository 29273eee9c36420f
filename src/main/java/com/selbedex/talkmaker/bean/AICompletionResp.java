/*
 * Holds one AI chat reply as plain fields with getters and setters and no logic of its own; values
 * are only stored and read back unchanged. Three nested types model list entries: AIMessageBean
 * with a numeric type code and task flag, GuideInfoBean with text plus an opt/optType pair, and
 * TMessageV2 with type, text and message id. Only giftMsg and guideInfo are marked nullable, but
 * the lists and strings have no non-null guarantee either, so callers should check them too. The
 * nested types carry @Keep, which keeps their members from being renamed or stripped by code
 * shrinking, so filling them by reflection still finds the fields.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Desc：ai会话返回
 */
public class AICompletionResp {
    private String content;
    private String text;
    private String emojiUrl;
    /**
     * A primitive int, so it reads 0 rather than null when the reply never sets it.
     */
    private int adLeftTimes;
    private List<AIMessageBean> messageList;
    /**
     * msgList reuses GuideInfoBean as its element type, so each entry carries text, opt and
     * optType rather than a message id.
     */
    private List<GuideInfoBean> msgList;
    private List<TMessageV2> msgListV2;
    private String messageId;
    /**
     * May be null; both getGiftMsg and setGiftMsg carry the same annotation, so callers must
     * handle the absent case.
     */
    @Nullable
    private AIGiftMsgBean giftMsg;
    @Nullable
    private GuideInfoBean guideInfo;


    public int getAdLeftTimes() {
        return adLeftTimes;
    }

    public String getContent() {
        return content;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    @Nullable
    public AIGiftMsgBean getGiftMsg() {
        return giftMsg;
    }

    @Nullable
    public GuideInfoBean getGuideInfo() {
        return guideInfo;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<AIMessageBean> getMessageList() {
        return messageList;
    }

    public List<GuideInfoBean> getMsgList() {
        return msgList;
    }

    public List<TMessageV2> getMsgListV2() {
        return msgListV2;
    }

    public String getText() {
        return text;
    }

    public void setAdLeftTimes(int adLeftTimes) {
        this.adLeftTimes = adLeftTimes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public void setGiftMsg(@Nullable AIGiftMsgBean giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setGuideInfo(@Nullable GuideInfoBean guideInfo) {
        this.guideInfo = guideInfo;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageList(List<AIMessageBean> messageList) {
        this.messageList = messageList;
    }

    public void setMsgList(List<GuideInfoBean> msgList) {
        this.msgList = msgList;
    }

    public void setMsgListV2(List<TMessageV2> msgListV2) {
        this.msgListV2 = msgListV2;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Keep
    public static class AIMessageBean {
        /**
         * Codes 1 to 5 are compared against the int type field below; any other value matches none
         * of them, and an unset type reads 0.
         */
        public static final int TYPE_TEXT_LEFT = 1;// 左侧文本
        public static final int TYPE_TEXT_RIGHT = 2;// 右侧文本
        public static final int TYPE_SYSTEM = 3;//系统消息
        public static final int TYPE_SYSTEM_DES = 4;//系统描述消息
        public static final int TYPE_TASK = 5;//任务卡片
        public String content;
        public String messageId;
        public int type;
        /**
         * Primitive boolean, so an entry without this value reads false.
         */
        public boolean taskStatus;
    }


    @Keep
    public static class GuideInfoBean {
        private String opt;
        private String optType;
        private String text;

        public String getOpt() {
            return opt;
        }

        public String getOptType() {
            return optType;
        }

        public String getText() {
            return text;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public void setOptType(String optType) {
            this.optType = optType;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Exposes public fields with no accessors, so readers use the fields directly; message ids
     * here are strings.
     */
    @Keep
    public static class TMessageV2 {
        public int type;
        public String text;
        public String messageId;
    }
}
