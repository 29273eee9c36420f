/*
 * Holds one Tencent IM conversation's display, unread, draft and ordering data, built from a
 * V2TIMConversation through the companion's covert function. sessionType is annotated with the
 * SessionType constants. sessionId and readTimestamp are each filled from a different SDK field
 * depending on that type.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.IntDef
import androidx.annotation.Keep
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversation.V2TIM_C2C
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 会话实体类.
 */
@Keep
data class SessionBean(
    var sessionId: String? = null,
    @SessionType  var sessionType:Int = 0,
    var label: String? = null,
    var coverUrl: String? = null,
    var unReadMsgCount: Int,
    var lastMsg: V2TIMMessage? = null,
    var draftText: String? = null,
    var draftTimestamp:Long,
    var pinned: Boolean,
    var orderKey: Long,
    var readTimestamp: Long
)
{
    /**
     * Lint-level marker that limits annotated Int values to the three TYPE constants below; it is
     * retained at runtime.
     */
    @IntDef(TYPE_UN_KNOW, TYPE_C2C, TYPE_GROUP)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SessionType

    companion object{
        /**
         * 会话类型-未知.
         */
        const val TYPE_UN_KNOW = 0

        /**
         * 会话类型C2C.
         */
        const val TYPE_C2C = 1

        /**
         * 会话类型 {群聊}.
         */
        const val TYPE_GROUP = 2
        /**
         * Copies a conversation field by field. sessionType takes conversation.type as it stands,
         * and only the V2TIM_C2C value selects the C2C fields.
         */
        fun covert(conversation: V2TIMConversation): SessionBean {

            return SessionBean(
                sessionId = when (conversation.type) {
                    // For C2C the peer's userID becomes sessionId; every other type, including
                    // unknown, takes groupID.
                    V2TIM_C2C -> {
                        conversation.userID
                    }
                    else -> {
                        conversation.groupID
                    }
                },
                sessionType = conversation.type,
                label = conversation.showName,
                coverUrl = conversation.faceUrl,
                unReadMsgCount = conversation.unreadCount,
                lastMsg = conversation.lastMessage,
                draftText = conversation.draftText,
                draftTimestamp = conversation.draftTimestamp,
                pinned = conversation.isPinned,
                orderKey = conversation.orderKey,
                readTimestamp = when (conversation.type) {
                    // For non-C2C sessions this stores groupReadSequence, a sequence number rather
                    // than a time.
                    V2TIM_C2C -> {
                        conversation.c2cReadTimestamp
                    }
                    else -> {
                        conversation.groupReadSequence
                    }
                },
            )


        }
    }


}
