// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMManager): login and custom C2C messages kept in
// memory in this process; a message to the logged-in user is delivered to the listeners, one to another
// account goes to the service's relay (the server stand-in, for the accounts it plays), whose reply comes back.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private final List<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    /** Where the service hands a message for an account not signed in here; returns the reply, or null. */
    public interface Relay {
        byte[] deliver(String from, String to, byte[] data);
    }

    public static volatile Relay relay;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "invalid userID or userSig");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public V2TIMMessage sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = UUID.randomUUID().toString();
        message.sender = loginUser;
        message.userID = userID;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = customData;
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return message;
        }
        conversationManager.c2c(userID).lastMessage = message;
        callback.onSuccess(message);
        if (userID != null && userID.equals(loginUser)) {
            V2TIMConversation conversation = conversationManager.c2c(message.sender);
            conversation.unreadCount++;
            for (V2TIMSimpleMsgListener listener : listeners) {
                listener.onRecvC2CCustomMessage(message.msgID, message.sender, customData);
            }
        } else if (userID != null && relay != null) {
            byte[] reply = relay.deliver(loginUser, userID, customData);
            // arrives after the send has returned, as a message over the network does
            if (reply != null) new Handler(Looper.getMainLooper()).post(() -> receiveFrom(userID, reply));
        }
        return message;
    }

    private void receiveFrom(String sender, byte[] customData) {
        if (loginUser == null) return;
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = UUID.randomUUID().toString();
        message.sender = sender;
        message.userID = loginUser;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = customData;
        V2TIMConversation conversation = conversationManager.c2c(sender);
        conversation.lastMessage = message;
        conversation.unreadCount++;
        for (V2TIMSimpleMsgListener listener : listeners) {
            listener.onRecvC2CCustomMessage(message.msgID, sender, customData);
        }
    }
}
