package com.selbedex.talkmaker.bean;

import java.util.List;

public class MessageUnreadRespBean {

    private boolean hasMore;
    private List<MessageBean> messageList;
    private int nextOffset;

    public List<MessageBean> getMessageList() {
        return messageList;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMessageList(List<MessageBean> messageList) {
        this.messageList = messageList;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public static class MessageBean {
        private long createTimestamp;
        private long messageId;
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
