package unnamed;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.im.bean.MessageWrapper;

/**
 * IM 消息发送：onSend 带发出的消息 JSON，成功带回消息，失败默认只打日志
 */
public interface MessageSendCallback {
    void onSend(@NonNull String message);

    void onSuccess(MessageWrapper message);

    default void onError(int code, String message) {
        Logger.log("send error " + code + ": " + message);
    }
}
