// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMMessage): a message held in memory.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    V2TIMCustomElem customElem;
    String msgID;
    String sender;
    String userID;
    long timestamp;

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    /** Seconds since the epoch, as the SDK gives it. */
    public long getTimestamp() {
        return timestamp;
    }
}
