package unnamed;

import com.selbedex.talkmaker.im.bean.MessageWrapper;

/**
 * 收到单聊或群聊消息
 */
public interface ChatObserver {
    void onChatMessage(MessageWrapper chatMessage);

    void onGroupMessage(String groupId, MessageWrapper chatMessage);
}
