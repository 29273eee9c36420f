package com.selbedex.talkmaker.im.bean;

import com.selbedex.talkmaker.db.ItemMessage;

/**
 * A role chat message as it travels over IM, with the roles on both ends.
 */
public class IMCustomMsg {
    public String msgID;
    public int msgType;
    public String msgBody;
    public long createTimestamp;
    public String senderUid;
    public String receiverUid;
    public RoleInfo senderRole;
    public RoleInfo receiverRole;

    public static class RoleInfo {
        public String uid;

        public RoleInfo(String uid) {
            this.uid = uid;
        }
    }

    public static IMCustomMsg create(ItemMessage message) {
        IMCustomMsg msg = new IMCustomMsg();
        msg.msgID = message.msgID;
        msg.msgType = message.msgType;
        msg.msgBody = message.msgBody;
        msg.createTimestamp = message.createTimestamp;
        msg.senderUid = message.senderUid;
        msg.receiverUid = message.receiverUid;
        msg.senderRole = new RoleInfo(message.senderRoleUid);
        msg.receiverRole = new RoleInfo(message.receiverRoleUid);
        return msg;
    }
}
