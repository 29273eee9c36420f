/*
 * Base for game messages; setMessageType can later overwrite the number, so it may stop matching
 * the subclass.
 */
package com.selbedex.talkmaker.bean;

public class GameMsgBase {
    //    消息类型，由各子类在构造时设定
    protected int messageType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
