package com.selbedex.talkmaker.controller;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.bean.AIGiftMsgBean;
import com.selbedex.talkmaker.bean.HttpChatArchiveRecordInfoBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.ItemMessageArchiveBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodyGift;
import com.selbedex.talkmaker.db.MsgBodyImage;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.db.SessionType;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AnalyticsManager;
import unnamed.AppHolder;
import unnamed.EmptyCallback;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.ServerTime;
import unnamed.SessionHelper;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

/**
 * Controller for an archived chat record. The peer is the session itself, and history is loaded
 * from and saved to the record API keyed by sessionId.
 */
public class ChatController extends BaseChatController {

    public List<ItemUser> users = null;

    @Override
    public void onReady() {

    }

    @Override
    public void onInitView(ChatActivity activity, ActivityChatBinding binding, @NonNull ItemSession session, @Nullable ItemUser chat) {
        binding.menuSearch.setVisibility(View.VISIBLE);
        binding.ivEmoji.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshChat() {

    }

    @Override
    public void sendTextMessage(@NonNull ItemMessage message, @NonNull String text, MessageCallback callback) {
        // With no callback the body is never written, so the message stays unsent.
        if (callback != null) {
            MsgBodyText body = new MsgBodyText(text);
            message.msgBody = GsonProvider.getGson().toJson(body);
            callback.onMessageReady(message);
        }
    }

    @Override
    public void saveMessageToArchive(int type, @NonNull ItemMessage message, int order) {
        //  聊天记录
        if (type == 1 || type == 2 || type == 3) {
            uploadArchiveRecord(session.sessionId, type, ItemMessageArchiveBean.parseFromMessage(message));
        }
    }

    @Override
    public void setChatUser(ItemUser chatUser) {
        this.speakerUser = chatUser;
        // speakerUser must be set before notifyOtherUser, which reads its chatId.
        notifyOtherUser();
    }

    // With exactly two users, pass the one that is not the current speaker to the activity
    private void notifyOtherUser() {
        // Any count other than two does nothing. getUsers() builds the list on first call, so it
        // always holds self and peer here unless the list was replaced.
        if (getUsers().size() == 2) {
            if (TextUtils.equals(getUsers().get(0).chatId, speakerUser.chatId)) {
                activity.markMessagesRead(getUsers().get(1).chatId);
            } else {
                activity.markMessagesRead(getUsers().get(0).chatId);
            }
        }
    }

    @Override
    public void loadArchiveRecord() {
        // On failure the activity finishes instead of dismissing the loader, so the screen never
        // sits on an empty chat.
        activity.showLoading();
        ApiClient.getInstance().getWithParams(HttpChatArchiveRecordInfoBean.class, "talkmaker/chat/archive/record/info",
                ApiClient.toParamMap("recordId", session.sessionId), new HttpCallback<HttpChatArchiveRecordInfoBean>() {
                    @Override
                    public void onError(int code, @Nullable String message, @Nullable HttpChatArchiveRecordInfoBean data, @Nullable String serverTime) {
                        ToastUtil.show(R.string.api_net_error);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(@NonNull Throwable t) {
                        ToastUtil.show(R.string.api_net_error);
                        activity.finish();
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable HttpChatArchiveRecordInfoBean data, @Nullable String serverTime) {
                        activity.dismissLoading();
                        // An empty record gets the same error toast as a network failure but
                        // leaves the activity open.
                        if (data == null || data.getMessageList() == null || data.getMessageList().isEmpty()) {
                            ToastUtil.show(R.string.api_net_error);
                            return;
                        }
                        List<ItemMessage> items = ItemMessageArchiveBean.toMessageList(data.getMessageList());
                        activity.onMessagesLoaded(items, false);
                    }
                });
    }

    @Override
    public void sendImageMessage(String imageUrl, int width, int height) {
        ItemMessage message = new ItemMessage(2);
        MsgBodyImage body = new MsgBodyImage();
        body.imageUrl = imageUrl;
        body.width = width;
        body.height = height;
        message.setMsgBodyObj(body);
        // In a private user-role session the image goes out as self, otherwise as the peer.
        // prepareMessage then picks the sender and receiver from that user.
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            prepareMessage(message, getSelfUser());
        } else {
            prepareMessage(message, getPeerUser());
        }
        deliverMessage(message, false);
    }

    @Override
    public void showMoreMenu() {
        ArrayList<UserTypeMenuBean> menus = new ArrayList<>();
        menus.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.chat_38)));
        BaseChatController.create(activity, activity.getSupportFragmentManager())
                .setCancelable(false)
                .setItems(menus).setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean data) {
                        return data.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean data) {
                        // Type 3 is coloured as destructive too, though only type 2 is added to
                        // this menu.
                        if (data.menuType == 2 || data.menuType == 3) {
                            return AppHolder.getContext().getColor(R.color.color_FF5A5A);
                        }
                        return super.getNormalColor(holder, data);
                    }
                }).setOnItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialog, int position, UserTypeMenuBean data) {
                        // Dismiss first so the dialog does not linger behind the loading view that
                        // deleteRecord shows.
                        dialog.dismissAllowingStateLoss();
                        if (data.menuType == 2) {
                            //  删除聊天记录
                            deleteRecord(session.sessionId);
                        }
                    }
                }).show();
    }

    @Override
    public void sendTextInput(String input, String translatedInput, int inputType) {
        // inputType is ignored here, and text input always goes out as the self user.
        sendTextMessageInternal(input, translatedInput, getSelfUser(), false);
        binding.inputEt.setText("");
        binding.inputEt.requestFocus();
    }

    @Override
    public List<ItemUser> getUsers() {
        // Built lazily once. Index 0 is always self and index 1 the session peer, and
        // notifyOtherUser relies on that order.
        if (users == null) {
            users = new ArrayList<>();
            ItemUser selfUser = new ItemUser();
            selfUser.selected = true;
            selfUser.chatId = AppConfig.getInstance().getUserId();
            selfUser.username = AppHolder.getString2(R.string.chat_39);
            // Holds a placeholder name until the profile arrives. The update changes the object in
            // place, so views already bound keep the old name until they rebind. On error the
            // placeholder stays.
            UserInfoLoader.getInstance().requestUserInfo(new UserInfoLoader.UserInfoCallback() {
                @Override
                public void onSuccess(@NonNull HttpUserInfoBean info) {
                    selfUser.username = info.userInfo.getUsername();
                }

                @Override
                public void onError(int code, @Nullable String message) {

                }
            });

            users.add(selfUser);
            ItemUser remoteUser = new ItemUser();
            remoteUser.chatId = session.sessionId;
            remoteUser.type = session.sessionType;
            remoteUser.username = session.title;
            remoteUser.iconImage = session.sessionIconUrl;
            remoteUser.iconBase64 = session.sessionIconBase64;
            users.add(remoteUser);
        }
        return users;
    }

    @Override
    public void sendGiftMessage(AIGiftMsgBean giftMsgBean, @Nullable ItemUser chatUser) {
        ItemMessage message = new ItemMessage(7);
        MsgBodyGift body = new MsgBodyGift();
        body.imageUrl = giftMsgBean.imageUrl;
        body.text = giftMsgBean.text;
        body.intimacy = giftMsgBean.intimacy;
        message.setMsgBodyObj(body);
        message.msgID = giftMsgBean.messageId;
        // A messageId supplied by the gift is kept because prepareMessage only generates an id
        // when it is empty.
        prepareMessage(message, chatUser == null ? getSelfUser() : chatUser);
        deliverMessage(message, false);
    }

    @Override
    public void prepareMessage(ItemMessage message, ItemUser chatUser) {
        if (TextUtils.isEmpty(message.msgID)) {
            message.msgID = UUID.randomUUID().toString();
        }
        // createTimestamp uses the device clock and timestamp uses server time, so ordering by
        // timestamp stays consistent across devices.
        message.createTimestamp = System.currentTimeMillis();
        message.timestamp = ServerTime.getInstance().getTime();
        //   填充会话ID

        message.sessionId = session.sessionId;
        message.sessionNickName = session.title;
        message.sessionIconUrl = session.sessionIconUrl;
        message.isAi = 0;
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            //  单聊，未读消息
            message.unreadFlag = true;
        }
        // When the speaker is a system uid it sends to the session. Otherwise the session's peer
        // is shown as the sender to the local user, and its name and icon are copied for display.
        if (SessionHelper.isSystemUid(chatUser.chatId)) {
            message.receiverUid = session.sessionId;
            message.senderUid = chatUser.chatId;
        } else {
            message.receiverUid = AppConfig.getInstance().getUserId();
            message.senderUid = session.sessionId;
            message.nickName = session.title;
            message.faceURL = session.sessionIconUrl;
            message.iconBase64 = session.sessionIconBase64;
        }
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        if (visible) {
            // These early returns skip redundant visibility changes.
            if (binding.rvMember.getVisibility() == View.VISIBLE) return;
            binding.rvMember.setVisibility(View.VISIBLE);
        } else {
            // The member bar stays shown while the plugin panel is open.
            if (binding.pluginContainer.getVisibility() == View.VISIBLE) return;
            if (binding.rvMember.getVisibility() == View.GONE) return;
            binding.rvMember.setVisibility(View.GONE);
        }
    }

    public final void deleteRecord(String sessionId) {
        activity.showLoading();
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/chat/archive/record/delete",
                ApiClient.toParamMap("recordId", sessionId),
                new HttpCallback<JsonElement>() {
                    @Override
                    public void onError(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String serverTime) {
                        ToastUtil.show(R.string.api_net_error);
                        activity.dismissLoading();
                    }

                    @Override
                    public void onFailure(@NonNull Throwable t) {
                        ToastUtil.show(R.string.api_net_error);
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String serverTime) {
                        activity.dismissLoading();
                        AnalyticsManager.getInstance().getTracker().onRecordDeleted();
                        // The analytics event fires even if the activity has already gone. Only
                        // finish() is guarded.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        activity.finish();
                    }
                });
    }

    /**
     * Uploads a single message as a one-item list, and the response is ignored.
     */
    public final void uploadArchiveRecord(String sessionId, int action, ItemMessageArchiveBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        List<ItemMessageArchiveBean> uploads = new ArrayList<>();
        uploads.add(bean);
        params.put("messageList", uploads);
        params.put("recordId", sessionId);
        params.put("action", action);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/chat/archive/record", params, new EmptyCallback());
    }
}
