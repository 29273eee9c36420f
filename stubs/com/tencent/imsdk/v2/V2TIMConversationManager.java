// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMConversationManager): the conversations held in memory.
package com.tencent.imsdk.v2;

import java.util.LinkedHashMap;
import java.util.Map;

public class V2TIMConversationManager {
    final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversation c2c(String userID) {
        String id = "c2c_" + userID;
        V2TIMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new V2TIMConversation();
            conversation.conversationID = id;
            conversation.type = V2TIMConversation.V2TIM_C2C;
            conversation.userID = userID;
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        V2TIMConversation conversation = conversations.get(conversationID);
        if (conversation != null) {
            conversation.unreadCount = 0;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
