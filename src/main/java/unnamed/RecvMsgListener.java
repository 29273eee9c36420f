package unnamed;

import com.selbedex.talkmaker.im.bean.MessageWrapper;

/**
 * 收到 IM 单聊、群聊消息或被踢下线
 */
public interface RecvMsgListener {
    void onReceiveMessage(MessageWrapper chatMessage);

    void onReceiveGroupMessage(String groupID, MessageWrapper chatMessage);

    void onKickedOffline(String reason);
}
