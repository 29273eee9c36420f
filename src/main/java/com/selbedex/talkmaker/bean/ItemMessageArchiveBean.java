package com.selbedex.talkmaker.bean;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.db.BaseMsgBody;
import com.selbedex.talkmaker.db.ItemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Json存档的消息JavaBean
 */
public class ItemMessageArchiveBean {

    // 消息类型，与 ItemMessage 中一致
    public int msgType;

    // 消息ID
    public String msgID;

    // 消息内容的Json
    public String msgBody;

    // 接收者的ID
    public String receiverUid;

    // 消息发送者的ID
    public String senderUid;

    // 昵称
    public String nickName;

    // 头像
    public String faceURL;

    // 平台标志
    public String platform = "Android";

    // 时间戳
    public long timestamp;

    // 消息创建时间戳
    public long createTimestamp;

    // 消息的时间气泡的文本内容
    public String timeBubble;

    // 发送状态标识：false：成功 true：失败
    public boolean sendFailFlag;

    public ItemMessageArchiveBean() {
    }

    public ItemMessageArchiveBean(int msgType) {
        this.msgType = msgType;
    }

    /**
     * 设置消息内容
     */
    public void setMsgBodyObj(BaseMsgBody obj) {
        this.msgBody = obj.toJson();
    }

    /**
     * 从消息Bean转换成Json存档的消息Bean
     */
    public static ItemMessageArchiveBean parseFromMessage(@NonNull ItemMessage originItem) {
        ItemMessageArchiveBean archiveMsg = new ItemMessageArchiveBean(originItem.msgType);
        archiveMsg.msgID = originItem.msgID;
        archiveMsg.msgBody = originItem.msgBody;

        archiveMsg.timestamp = originItem.timestamp;
        archiveMsg.createTimestamp = originItem.createTimestamp;
        archiveMsg.timeBubble = originItem.timeBubble;

        archiveMsg.receiverUid = originItem.receiverUid;
        archiveMsg.senderUid = originItem.senderUid;
        archiveMsg.nickName = originItem.nickName;
        archiveMsg.faceURL = originItem.faceURL;
        archiveMsg.sendFailFlag = originItem.sendFailFlag;

        // 平台标志，统一设为 Android
        archiveMsg.platform = "Android";

        return archiveMsg;
    }

    /**
     * 从消息Bean转换成Json存档的消息Bean的列表
     */
    public static List<ItemMessageArchiveBean> parseFromMessageList(@NonNull List<ItemMessage> originList) {
        List<ItemMessageArchiveBean> msgList = new ArrayList<>();

        for (ItemMessage originMsg : originList) {
            msgList.add(parseFromMessage(originMsg));
        }

        return msgList;
    }

    /**
     * 从Json存档的消息Bean转换成消息Bean
     */
    public static ItemMessage toMessage(@NonNull ItemMessageArchiveBean originItem) {
        ItemMessage msg = new ItemMessage(originItem.msgType);
        msg.msgID = originItem.msgID;
        msg.msgBody = originItem.msgBody;

        msg.timestamp = originItem.timestamp;
        msg.createTimestamp = originItem.createTimestamp;
        msg.timeBubble = originItem.timeBubble;

        msg.receiverUid = originItem.receiverUid;
        msg.senderUid = originItem.senderUid;
        msg.nickName = originItem.nickName;
        msg.faceURL = originItem.faceURL;
        msg.sendFailFlag = originItem.sendFailFlag;

        msg.platformLocal = originItem.platform;

        return msg;
    }

    /**
     * 从Json存档的消息Bean的列表转换成消息Bean的列表
     */
    public static List<ItemMessage> toMessageList(@NonNull List<ItemMessageArchiveBean> originList) {
        List<ItemMessage> msgList = new ArrayList<>();

        for (ItemMessageArchiveBean originArchiveItem : originList) {
            msgList.add(toMessage(originArchiveItem));
        }

        return msgList;
    }
}
