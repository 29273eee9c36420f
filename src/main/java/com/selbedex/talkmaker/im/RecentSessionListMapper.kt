package com.selbedex.talkmaker.im

import com.selbedex.talkmaker.im.bean.SessionBean
import com.tencent.imsdk.v2.V2TIMConversationResult

internal object RecentSessionListMapper: (V2TIMConversationResult) -> List<SessionBean> {
    override operator fun invoke(it: V2TIMConversationResult): List<SessionBean> {
        val conversations = it.conversationList
        // Builds a string per conversation without using it; a missing custom element decodes as
        // empty.
        for (it in conversations) {
            val conversationID = it.conversationID
            val customData = it.lastMessage?.customElem?.data ?: ByteArray(0)
            val customDataString = String(customData)
            "getRecentlySessionList: $conversationID: $customDataString"
        }
        val sessionList = mutableListOf<SessionBean>()
        // Keeps the SDK's conversation order.
        for (conversation in conversations) {
            val bean = SessionBean.covert(conversation)
            // Session 999 of type 1 is hidden from the list, and its unread count is cleared every
            // time the list is mapped.
            if (bean.sessionType == 1 && bean.sessionId == "999") {
                ImManager.UnreadCleaner.clearUnreadCount("999")
                continue
            }
            sessionList.add(bean)
        }

        return sessionList
    }
}
