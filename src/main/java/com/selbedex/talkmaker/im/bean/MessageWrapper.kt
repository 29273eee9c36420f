package com.selbedex.talkmaker.im.bean

import com.selbedex.talkmaker.db.ItemMessage
import com.selbedex.talkmaker.db.ItemSession
import com.selbedex.talkmaker.db.SessionType
import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.DbManager

/**
 * A role chat message with the IM message that carried it (set once it has been sent or received).
 */
class MessageWrapper(val customMsg: IMCustomMsg) {
    var message: V2TIMMessage? = null

    /**
     * The message as the chat stores it; its session is the one between the sender's role and the
     * receiver's role, seen from the receiver; the sender's name and face are that session's.
     */
    fun getImCustomMsg(): ItemMessage {
        val item = ItemMessage(customMsg.msgType)
        item.msgID = customMsg.msgID
        item.msgBody = customMsg.msgBody
        item.createTimestamp = customMsg.createTimestamp
        item.timestamp = customMsg.createTimestamp
        item.senderUid = customMsg.senderUid
        item.receiverUid = customMsg.receiverUid
        item.senderRoleUid = customMsg.senderRole?.uid
        item.receiverRoleUid = customMsg.receiverRole?.uid
        item.sessionId = ItemSession.genRoleSessionId(item.senderRoleUid, item.receiverRoleUid)
        item.sessionType = SessionType.ROLE.type
        DbManager.getInstance().getSession(item.sessionId)?.let {
            item.nickName = it.title
            item.faceURL = it.sessionIconUrl
        }
        return item
    }
}
