package com.selbedex.talkmaker.im

import com.tencent.imsdk.v2.V2TIMConversation

internal object ConversationUnreadCountMapper: (V2TIMConversation) -> Int {
    override operator fun invoke(it: V2TIMConversation) = it.unreadCount
}
