/*
 * Contract between ChatActivity and its chat controller: view setup through initView, building and
 * sending text, image, gift and AI messages, archive loading and saving, participant lookup,
 * message recall and teardown.
 */
package com.selbedex.talkmaker.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.bean.AIGiftMsgBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;

import java.util.List;

import unnamed.AiReplyCallback;

public interface ChatView {

    void initView(ChatActivity activity, ActivityChatBinding binding, ItemSession session, @Nullable ItemUser chat);

    void setBottomBarVisible(boolean visible);

    void refreshChat();

    /**
     * The finished message is delivered through the callback; ChatController fills msgBody and
     * calls back only when the callback is non-null.
     */
    void sendTextMessage(@NonNull ItemMessage message, @NonNull String text, BaseChatController.MessageCallback callback);

    /**
     * The second argument is the participant the message is attributed to; ChatController uses it
     * to choose sender and receiver, whatever its name suggests.
     */
    void prepareMessage(ItemMessage message, ItemUser selfUser);

    void showMoreMenu();

    void setChatUser(ItemUser chatUser);

    ItemUser getPeerUser();

    List<ItemUser> getUsers();

    void sendImageMessage(String imageUrl, int width, int height);

    void sendAiMessage(String text, String translation, @Nullable ItemUser chatUser);

    void pushAiReply(String text, AiReplyCallback callback);

    void sendGiftMessage(AIGiftMsgBean giftMsgBean, @Nullable ItemUser chatUser);

    void sendTextInput(String input, String inputTranslation, int inputType);

    ItemMessage createMessage(String input, @Nullable String inputTranslation, @Nullable ItemUser user);

    /**
     * In ChatController only input types 1, 2 and 3 are uploaded; messageNumber is not sent.
     */
    void saveMessageToArchive(int inputType, @NonNull ItemMessage message, int messageNumber);

    ItemUser getSelfUser();

    boolean isLoading();

    void loadArchiveRecord();

    void onReady();

    void recallMessage(String msgID);

    void onDestroy();

}
