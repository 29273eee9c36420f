/*
 * Holds one chat message as flat public fields, with its body kept as a JSON string in msgBody.
 */
package com.selbedex.talkmaker.db;

public class ItemMessage {
    /**
     * Two platform name constants. platformLocal is a free string and is not checked against them.
     */
    public static final String PLATFORM_ANDROID = "Android";
    public static final String PLATFORM_IOS = "iOS";
    /** 消息ID */
    public String msgID;

    /** 发送者UID */
    public String senderUid;

    /** 接收者UID */
    public String receiverUid;

    /** 接收角色UID */
    public String receiverRoleUid;

    /** 发送角色UID */
    public String senderRoleUid;

    /** 消息类型 */
    public int msgType;

    /** 系统平台 */
    public String platformLocal;

    /** 消息时间戳 */
    public long timestamp;

    /** 消息创建时间戳 */
    public long createTimestamp;

    public int isAi = 0;

    /** 第一条消息背景 */
    public boolean firstTextBg = false;

    /** 头像展示状态 */
    public int avatarStatus = 8;

    public int insertPosition = -1;

    /** 截图是否被选中 */
    public boolean screenshotSelected;

    public String faceURL;

    public String nickName;

    public String sessionId;

    public String msgBody;

    public String msgRawBody;

    /** 会话类型 */
    public int sessionType;

    /** 时间提示气泡内容 */
    public String timeBubble;

    public String iconBase64;

    public String sessionIconUrl;
    public String sessionIconBase64;
    public String sessionNickName;

    /** 是否显示时间标记 */
    public boolean timeFlag;

    /** 是否发送失败 */
    public boolean sendFailFlag;

    /** 消息是否未读 */
    public boolean unreadFlag;

    public ItemMessage() {

    }


    /**
     * Replaces msgBody with the JSON from the body's toJson, and a null obj throws
     * NullPointerException. msgType is left unchanged, so the caller keeps it in step with the
     * body's getType.
     */
    public void setMsgBodyObj(BaseMsgBody obj) {
        this.msgBody = obj.toJson();
    }

    /**
     * Sets only msgType. Every other field keeps its declared default.
     */
    public ItemMessage(int msgType) {
        this.msgType = msgType;
    }

}
