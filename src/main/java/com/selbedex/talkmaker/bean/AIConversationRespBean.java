/*
 * Carries a list of chat conversations, each with a string chat id, its latest message, a
 * timestamp and an unread count. The latest message holds numeric ids for the message, sender and
 * receiver plus its text and creation time. All types are plain accessor-based data with no logic.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class AIConversationRespBean {

    private List<ConversationBean> conversationList;

    public List<ConversationBean> getConversationList() {
        return conversationList;
    }

    public void setConversationList(List<ConversationBean> conversationList) {
        this.conversationList = conversationList;
    }

    public static class ConversationBean {
        private String chatId;
        private LatestMessageBean latestMessage;
        /**
         * A long with no unit fixed by this code; compare it only with values from the same
         * source.
         */
        private long timestamp;
        /**
         * Primitive int, so it reads 0 when no count is supplied.
         */
        private int unreadCount;

        public String getChatId() {
            return chatId;
        }

        public LatestMessageBean getLatestMessage() {
            return latestMessage;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public void setLatestMessage(LatestMessageBean latestMessage) {
            this.latestMessage = latestMessage;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }
    public static class LatestMessageBean {
        private long createTimestamp;
        /**
         * A long here, while AICompletionResp keeps message ids as strings, so matching the two
         * needs an explicit conversion.
         */
        private long messageId;
        /**
         * Sender and receiver are numeric ids; AssistantMessageListBean turns the same kind of ids
         * into strings with String.valueOf when building an ItemMessage.
         */
        private long sendUid;
        private String text;
        private long toUid;

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public long getMessageId() {
            return messageId;
        }

        public long getSendUid() {
            return sendUid;
        }

        public String getText() {
            return text;
        }

        public long getToUid() {
            return toUid;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setMessageId(long messageId) {
            this.messageId = messageId;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setToUid(long toUid) {
            this.toUid = toUid;
        }
    }
}
