/*
 * Drives a chat screen whose partner is an AI character or a user-created role, sitting between
 * ChatActivity, its ActivityChatBinding views and the talkmaker HTTP endpoints. setupView must run
 * first: it sets isAiSession, builds the speaker user, reads the reply delays and creates the
 * main-thread handler that the reply-pacing code posts to. sendTextInput shows the user's text,
 * posts it to the completion endpoint and passes the response to handleCompletion, which schedules
 * the reply messages and then shows the main reply. Every outgoing message goes through
 * prepareMessage to get its id, timestamps, session fields and sender/receiver before sendMessage.
 * refreshChat pulls the AI profile and keeps the input-bar icons in line with the flag fields
 * through one shared text watcher.
 */
package com.selbedex.talkmaker.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.chat.ChatBackgroundSettingActivity;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.bean.AICompletionResp;
import com.selbedex.talkmaker.bean.AIGiftMsgBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.MessageUnreadRespBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodyGift;
import com.selbedex.talkmaker.db.MsgBodyImage;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.db.MsgBodyTimeTip;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.util.RouterManager;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AiInfoApi;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.ChatBackgroundLoader;
import unnamed.ErrorLogger;
import unnamed.CustomServiceLoader;
import unnamed.DbManager;
import unnamed.DimensionUtils;
import unnamed.EmptyCallback;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.Logger;
import unnamed.SessionActions;
import unnamed.RatingPrompt;
import unnamed.ServerTime;
import unnamed.SessionHelper;
import unnamed.SimpleTextWatcher;
import unnamed.StatefulClickListener;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;
import unnamed.PendingAdManager;

public class AiChatController extends BaseChatController {
    /**
     * Set in setupView from SessionType.isPersonAI; it decides whether text goes through the base
     * class and who AI messages are attributed to.
     */
    public boolean isAiSession;
    /**
     * The next three flags are read by inputWatcher: once the input is emptied it shows
     * ivBrackets, ivGift or ivEmoji again only when the matching flag is true.
     */
    public boolean isSuggestionMode;
    public boolean isPendingReply;
    public boolean isInputLocked;

    public StatefulClickListener chatHintClickListener;
    public TextWatcher inputWatcher;
    public Handler handler;

    /**
     * Minimum gap in milliseconds between lastSendTime and showing a completion; setupView may
     * replace the default of 1 with the configured delayMsgTime.
     */
    public int firstReplyDelay = 1;
    /**
     * Gap in milliseconds between successive entries of a response's msgListV2; setupView may
     * replace it with the configured moreMsgDelayTime.
     */
    public int moreMsgDelay = 1000;
    /**
     * Lazily built by getUsers and then cached, so later changes to the session's title or icon do
     * not reach these entries.
     */
    public List<ItemUser> chatUsers = null;

    private void sendTimeTip() {
        addTimeTipMessage(System.currentTimeMillis());
    }

    /**
     * Does nothing unless the AI input hint is enabled in AppConfig; true shows the
     * ai_input_context string in menuTitle, and false puts back the session title.
     */
    private void updateHintText(boolean showProgress) {
        if (!AppConfig.getInstance().isShowAiInput()) {
            return;
        }
        if (showProgress) {
            binding.menuTitle.setText(R.string.ai_input_context);
        } else {
            binding.menuTitle.setText(session.title);
        }
    }

    /**
     * The msgListV2 timers are started first and run alongside the main reply. For example, with
     * firstReplyDelay 1500 and a response arriving 400 ms after lastSendTime, showCompletion is
     * posted 1100 ms later; with the hint off it runs at once.
     */
    private void handleCompletion(@Nullable final AICompletionResp resp) {
        boolean isAiHintOn = AppConfig.getInstance().isShowAiInput();
        postMessagesWithDelay(isAiHintOn, resp);
        if (isAiHintOn) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - lastSendTime;
            if (elapsed >= firstReplyDelay) {
                showCompletion(resp);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCompletion(resp);
                    }
                }, firstReplyDelay - elapsed);
            }
        } else {
            showCompletion(resp);
        }
    }

    /**
     * The guard returns whenever isActivityActive() reports true, so a delayed call does no UI
     * work in that state. The hint text is reset before the response parts are added in a fixed
     * order: text, emoji, guide, gift, then the msgList system lines.
     */
    private void showCompletion(@Nullable AICompletionResp resp) {
        if (isActivityActive()) {
            return;
        }
        updateHintText(false);
        if (resp != null) {
            // 发送文字
            if (!TextUtils.isEmpty(resp.getContent())) {
                // The server's messageId is passed through so the local text message carries the
                // id that the server assigned.
                sendTextWithId(resp.getContent(), resp.getMessageId(), getSelfUser());
            }
            // 发送表情
            if (!TextUtils.isEmpty(resp.getEmojiUrl())) {
                // Calls the base implementation directly rather than this class's override, so
                // showing an emoji never starts another completion request.
                super.sendAiMessage(resp.getEmojiUrl(), "", getSelfUser());
            }
            AICompletionResp.GuideInfoBean guideInfoBean = resp.getGuideInfo();
            // A guide line appears only when its opt is non-null and listed in
            // RouterManager.preloadNames, whereas msgList entries below are added with any opt,
            // null included.
            if (guideInfoBean != null &&
                    !TextUtils.isEmpty(guideInfoBean.getText()) &&
                    guideInfoBean.getOpt() != null && RouterManager.preloadNames.contains(guideInfoBean.getOpt())) {
                addSystemMessage(guideInfoBean.getText(), guideInfoBean.getOpt());
            }
            // 发送礼物消息
            AIGiftMsgBean giftMsg = resp.getGiftMsg();
            if (giftMsg != null) {
                sendGiftMessage(giftMsg,null);
            }
            if (resp.getMsgList() != null && !resp.getMsgList().isEmpty()) {
                for (AICompletionResp.GuideInfoBean bean : resp.getMsgList()) {
                    if (!TextUtils.isEmpty(bean.getText())) {
                        addSystemMessage(bean.getText(), bean.getOpt());
                    }
                }
            }
        } else {
            // A null response here means the request succeeded without a usable body, so the user
            // is shown the generic network error.
            ToastUtil.show(activity.getString(R.string.api_net_error));
        }
    }

    /**
     * 最近一次发送消息的时间
     */
    public long lastSendTime = 0;

    /**
     * Entry i is posted at moreMsgDelay * i milliseconds, so with 1000 ms three entries appear at
     * 0, 1000 and 2000 ms. Only the last one resets the hint text. Needs handler from setupView,
     * and returns before doing anything when the list is null or empty.
     */
    public final void postMessagesWithDelay(boolean showHint, @Nullable final AICompletionResp resp) {
        if (isActivityActive()) {
            return;
        }
        if (resp == null || resp.getMsgListV2() == null || resp.getMsgListV2().isEmpty()) {
            return;
        }
        if (showHint) {
            updateHintText(true);
        }
        for (int i = 0; i < resp.getMsgListV2().size(); i++) {
            final AICompletionResp.TMessageV2 message = resp.getMsgListV2().get(i);
            final boolean isLastMessage = i == resp.getMsgListV2().size() - 1;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isActivityActive()) {
                        return;
                    }
                    // The hint is set again in each runnable because showCompletion may already
                    // have reset it to the title in the meantime.
                    if (showHint) {
                        updateHintText(true);
                    }
                    // Only entries of type 1 are shown; entries of any other type still take up
                    // their time slot and can still reset the hint if they come last.
                    if (message.type == 1) {
                        sendTextWithId(message.text, message.messageId, getSelfUser());
                    }
                    if (isLastMessage) {
                        updateHintText(false);
                    }
                }
            }, (long) moreMsgDelay * i);
        }

    }

    /**
     * Builds a type-5 message holding the given time and attributes it to getPeerUser().
     */
    private void addTimeTipMessage(long timeMillis) {
        ItemMessage itemMessage = new ItemMessage(5);
        MsgBodyTimeTip msgBodyTimeTip = new MsgBodyTimeTip();
        msgBodyTimeTip.time = timeMillis;
        itemMessage.setMsgBodyObj(msgBodyTimeTip);
        prepareMessage(itemMessage, getPeerUser());
        sendMessage(itemMessage);
    }

    @Override
    public void prepareMessage(ItemMessage itemMessage, ItemUser user) {
        if (TextUtils.isEmpty(itemMessage.msgID)) {
            itemMessage.msgID = UUID.randomUUID().toString();
        }
        if (itemMessage.createTimestamp == 0) {
            itemMessage.createTimestamp = System.currentTimeMillis();
        }
        if (itemMessage.timestamp == 0) {
            itemMessage.timestamp = ServerTime.getInstance().getCurrentTime();
        }
        itemMessage.sessionId = session.sessionId;
        itemMessage.sessionNickName = session.title;
        itemMessage.sessionIconBase64 = session.sessionIconBase64;
        itemMessage.sessionIconUrl = session.sessionIconUrl;
        itemMessage.isAi = SessionType.isPersonAI(session.sessionType) ? 1 : 0;
        // unreadFlag is set only for PRIVATE_USER_ROLE sessions and is never cleared here.
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            itemMessage.unreadFlag = true;
        }
        // A null user falls back to selfUser and is logged, so the chatId reads below never
        // dereference null.
        if (user == null) {
            user = selfUser;
            ErrorLogger.log(new Exception("user==null"));
        }
        // System uids send into the session. Any other user gets the session as sender and the
        // current app user as receiver, along with the session's title and icons for display.
        if (SessionHelper.isSystemUid(user.chatId)) {
            itemMessage.receiverUid = session.sessionId;
            itemMessage.senderUid = user.chatId;
        } else {
            itemMessage.receiverUid = AppConfig.getInstance().getUserId();
            itemMessage.senderUid = session.sessionId;
            itemMessage.nickName = session.title;
            itemMessage.faceURL = session.sessionIconUrl;
            itemMessage.iconBase64 = session.sessionIconBase64;
        }
    }

    @Override
    public void onReady() {
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            // 发送时间标签
            sendTimeTip();
        } else {
            // 发送备注
            if (!TextUtils.isEmpty(user.intro)) {
                addSystemMessage(user.intro, null);
            }
            addSystemMessage(AppHolder.getString2(R.string.person_37), "opt_chat_plus_mode");
            // 发送个人介绍
            if (!TextUtils.isEmpty(user.introduction)) {
                sendText(user.introduction, getSelfUser());
            }
        }
    }

    @Override
    public void setBottomBarVisible(boolean visible) {

        if (session.sessionType != SessionType.PRIVATE_USER_ROLE.getType()) {
            return;
        }
        if (visible) {
            if (binding.rvMember.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.rvMember.setVisibility(View.VISIBLE);
        } else {
            if (binding.pluginContainer.getVisibility() == View.VISIBLE) {
                return;
            }
            if (binding.rvMember.getVisibility() == View.GONE) {
                return;
            }
            binding.rvMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendTextMessage(@NonNull ItemMessage itemMessage,
                                @NonNull String text,
                                MessageCallback callback) {
        // Outside AI sessions the text is only serialised into msgBody and handed to the callback,
        // with no base-class send; a null callback means nothing happens at all.
        if (!isAiSession) {
            if (callback != null) {
                MsgBodyText bodyText = new MsgBodyText(text);
                itemMessage.msgBody = GsonProvider.getGson().toJson(bodyText);
                callback.onMessage(itemMessage);
            }
        } else {
            super.sendTextMessage(itemMessage, text, callback);
        }
    }

    @Override
    public void setChatUser(ItemUser user) {
        this.speakerUser = user;
        updateChatPartner();
    }

    @Override
    public void loadArchiveRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", session.sessionId);
        params.put("count", 20);
        params.put("offset", 0);
        ApiClient.getInstance().getWithParams(MessageUnreadRespBean.class, "talkmaker/ai/message/list",
                params,
                new HttpCallback<MessageUnreadRespBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isActivityActive()) {
                            return;
                        }
                        activity.insertUnreadMessages(null);
                    }

                    @Override
                    public void onFailure(int status, @Nullable String message, @Nullable MessageUnreadRespBean resp, @Nullable String errorCode) {
                        if (isActivityActive()) {
                            return;
                        }
                        activity.insertUnreadMessages(null);
                    }

                    @Override
                    public void onSuccess(int status, @Nullable String message, @Nullable MessageUnreadRespBean resp, @Nullable String errorCode) {
                        if (isActivityActive()) {
                            return;
                        }
                        if (resp != null) {
                            activity.insertUnreadMessages(resp.getMessageList());
                        } else {
                            activity.insertUnreadMessages(null);
                        }
                    }

                });
    }

    @Override
    public void sendImageMessage(String imageUrl, int width, int height) {
        ItemMessage itemMessage = new ItemMessage(2);
        MsgBodyImage msgBodyImage = new MsgBodyImage();
        msgBodyImage.imageUrl = imageUrl;
        msgBodyImage.width = width;
        msgBodyImage.height = height;
        itemMessage.setMsgBodyObj(msgBodyImage);
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            prepareMessage(itemMessage, getSelfUser());
        } else {
            prepareMessage(itemMessage, getPeerUser());
        }
        sendMessage(itemMessage);
    }

    @Override
    public ItemMessage createMessage(String text, @Nullable String msgID, @Nullable ItemUser fromUser) {
        if (fromUser == null) {
            Logger.log("user == null");
            return super.createMessage(text, msgID, getSelfUser());
        }
        return super.createMessage(text, msgID, fromUser);
    }

    @Override
    public void showMoreMenu() {
        //添加弹窗
        ArrayList<UserTypeMenuBean> items = new ArrayList<>();
        if (session.sessionType == SessionType.ASSISTANT.getType()
                || session.sessionType == SessionType.SYSTEM_MESSAGE.getType()
                || session.sessionType == SessionType.GROUP.getType()) {
            items.add(new UserTypeMenuBean(4, AppHolder.getString2(R.string.person_38)));
            items.add(new UserTypeMenuBean(5, AppHolder.getString2(R.string.person_23)));
        } else {
            items.add(new UserTypeMenuBean(1, AppHolder.getString2(R.string.person_4)));
            items.add(new UserTypeMenuBean(4, AppHolder.getString2(R.string.person_38)));
            items.add(new UserTypeMenuBean(5, AppHolder.getString2(R.string.person_23)));
            items.add(new UserTypeMenuBean(3, AppHolder.getString2(R.string.chat_46)));
        }
        items.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.person_5)));

        createUserTypeDialog(activity, activity.getSupportFragmentManager())
                .setCancelable(false)
                .setData(items)
                .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean data) {
                        return data.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean data) {
                        // Both delete entries, ids 2 and 3, are drawn in the color_FF5A5A color.
                        if (data.menuType == 2 || data.menuType == 3) {
                            return AppHolder.getContext().getColor(R.color.color_FF5A5A);
                        }
                        return super.getNormalColor(holder, data);
                    }
                })
                .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialogFragment, int position, UserTypeMenuBean dataBean) {
                        // The dialog is dismissed before any action runs; it cannot be cancelled,
                        // so picking an item is the only way to close it.
                        dialogFragment.dismissAllowingStateLoss();
                        if (dataBean.menuType == 1) {
                            PersonInfoActivity.launch(activity, 0, session.sessionId, session.sessionType);
                        } else if (dataBean.menuType == 2) {
                            activity.showLoading();
                            // The activity is finished whether the local delete succeeds or fails.
                            DbManager.getInstance().deleteSessionAsync(session.sessionId, new DbManager.ResultCallback<Object>() {
                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    activity.dismissLoading();
                                    activity.finish();
                                }

                                @Override
                                public void onSuccess(Object data) {
                                    activity.dismissLoading();
                                    activity.finish();
                                }
                            });
                        } else if (dataBean.menuType == 3) {
                            deleteAiChat(session.sessionId);
                        } else if (dataBean.menuType == 4) {
                            ChatBackgroundSettingActivity.start(activity, session.sessionId, 1);
                        } else if (dataBean.menuType == 5) {
                            SessionActions.clearChatHistory(activity, session.sessionId);
                        }
                    }
                }).show();
    }

    @Override
    public void sendTextInput(final String text, final String duplicateMessageId, int mode) {
        lastSendTime = System.currentTimeMillis();
        // 用户单聊
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            // In PRIVATE_USER_ROLE sessions no request is made: the text is stored under
            // duplicateMessageId as a message from getSelfUser().
            sendTextWithId(text, duplicateMessageId, getSelfUser());
            binding.inputEt.setText("");
            binding.inputEt.requestFocus();
            if (RatingPrompt.shouldShowRating()) {
                showRatingDialog();
            }
        } else {
            // Only mode 0 creates a local message under this id, and the 34053 branch removes it
            // again; the request itself carries duplicateMessageId, not this id.
            final String tempMessageId = UUID.randomUUID().toString();
            if (mode == 0) {
                sendTextWithId(text, tempMessageId, getPeerUser());
                binding.inputEt.setText("");
                if (RatingPrompt.shouldShowRating()) {
                    showRatingDialog();
                }
            }
            updateHintText(true);
            // The send button stays disabled until one of the three callbacks below enables it
            // again, which blocks overlapping completion requests.
            binding.sendBtn.setEnabled(false);
            Map<String, Object> params = new HashMap<>();
            params.put("chatId", session.sessionId);
            if (mode == 2) {
                params.put("continueSpeak", true);
            } else if (mode == 1) {
                params.put("repeat", true);
                params.put("messageId", duplicateMessageId);
                params.put("content", text);
            } else {
                params.put("repeat", false);
                params.put("messageId", duplicateMessageId);
                params.put("content", text);
            }
            ApiClient.getInstance().postWithParams(AICompletionResp.class, "talkmaker/ai/completion",
                    params,
                    new HttpCallback<AICompletionResp>() {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (isActivityActive()) {
                                return;
                            }
                            ToastUtil.show(activity.getString(R.string.api_net_error));
                            binding.sendBtn.setEnabled(true);
                            updateHintText(false);
                        }

                        @Override
                        public void onFailure(int status, @Nullable String errorMessage, @Nullable AICompletionResp result, @Nullable String errorCode) {
                            if (isActivityActive()) {
                                return;
                            }
                            updateHintText(false);
                            binding.sendBtn.setEnabled(true);
                            // Status 34027 adds a system line pointing to the vip page scheme URL,
                            // hands the result to PendingAdManager and returns without a toast.
                            // Status 34053 removes the optimistic message, puts the text back in
                            // the input, clears the session description and saves the session,
                            // then falls through to the toast.
                            if (status == 34027) {
                                addSystemMessage(errorMessage, RouterManager.toSchemeUrl("/vip/vipPage"));
                                PendingAdManager.getInstance().handleResponse(result, AiChatController.this);
                                return;
                            } else if (status == 34053) {
                                activity.deleteMessageById(tempMessageId);
                                binding.inputEt.setText(text);
                                session.description = "";
                                DbManager.getInstance().updateSession(session);
                            }
                            ToastUtil.showOrDefault(errorMessage, activity.getString(R.string.api_net_error));
                        }

                        @Override
                        public void onSuccess(int status, @Nullable String message, @Nullable AICompletionResp result, @Nullable String errorCode) {
                            if (isActivityActive()) {
                                return;
                            }
                            // The button is enabled again straight away, even though
                            // handleCompletion may still be showing messages through delayed
                            // runnables.
                            handleCompletion(result);
                            binding.sendBtn.setEnabled(true);
                        }

                    });
        }
    }

    @Override
    public List<ItemUser> getUsers() {
        if (chatUsers == null) {
            chatUsers = new ArrayList<>();
            ItemUser itemUser = new ItemUser();
            itemUser.selected = true;
            itemUser.chatId = AppConfig.getInstance().getUserId();
            itemUser.username = AppHolder.getString2(R.string.chat_39);
            UserInfoLoader.getInstance().loadUserInfo(new UserInfoLoader.UserInfoCallback() {
                @Override
                public void onError(int status, @Nullable String message) {
                }

                @Override
                public void onSuccess(@NonNull HttpUserInfoBean userInfoBean) {
                    itemUser.username = userInfoBean.userInfo.getUsername();
                }

            });

            chatUsers.add(itemUser);

            ItemUser itemUser2 = new ItemUser();
            itemUser2.chatId = session.sessionId;
            itemUser2.type = session.sessionType;
            itemUser2.username = session.title;
            itemUser2.iconImage = session.sessionIconUrl;
            itemUser2.iconBase64 = session.sessionIconBase64;
            chatUsers.add(itemUser2);
        }

        return chatUsers;
    }

    @Override
    public void sendGiftMessage(AIGiftMsgBean giftMsg,@Nullable ItemUser user) {
        ItemMessage itemMessage = new ItemMessage(7);
        MsgBodyGift msgBodyGift = new MsgBodyGift();
        msgBodyGift.imageUrl = giftMsg.imageUrl;
        msgBodyGift.text = giftMsg.text;
        msgBodyGift.intimacy = giftMsg.intimacy;
        itemMessage.setMsgBodyObj(msgBodyGift);
        itemMessage.msgID = giftMsg.messageId;
        prepareMessage(itemMessage,user == null ? getSelfUser() : user);
        sendMessage(itemMessage);
    }

    @Override
    public void refreshChat() {
        AiInfoApi.fetchAiInfo(session.sessionId, new AiInfoApi.AiInfoCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(@Nullable HttpAiInfoBean bean) {
                if (isActivityActive()) {
                    return;
                }
                if (bean != null) {
                    if (!TextUtils.equals(bean.iconImage, session.sessionIconUrl)) {
                        session.sessionIconUrl = bean.iconImage;
                        DbManager.getInstance().updateSession(session);
                    }
                    if (!TextUtils.isEmpty(bean.backgroundImageUrl)) {
                        ChatBackgroundLoader.load(activity, binding, bean.backgroundImageUrl);
                    }

                    session.longMemoryState = bean.longMemoryState;
                    session.isAIUseTime = bean.showTime;
                    session.isAIRespEmoji = bean.enableEmoji;
                    session.recommend = bean.recommend;
                    session.needRecommend = bean.needRecommend;

                    // AI sessions show the gift icon. The click listener is created once and only
                    // its state changes on later refreshes: state 1 (hasAdd) opens the gift
                    // dialog, and otherwise the add-person dialog opens with the chatUid of the
                    // refresh that created the listener.
                    if (isAiSession) {
                        isPendingReply = true;
                        binding.ivGift.setVisibility(View.VISIBLE);

                        if (chatHintClickListener == null) {
                            chatHintClickListener = new StatefulClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (state == 1) {
                                        activity.showGiftDialog();
                                    } else {
                                        activity.showAddPersonDialog(bean.chatUid);
                                    }
                                }
                            };
                        }
                        chatHintClickListener.setState(bean.hasAdd ? 1 : 0);
                        binding.ivGift.setOnClickListener(chatHintClickListener);
                        binding.ivBrackets.setVisibility(View.VISIBLE);


                        // Only the right padding changes, to 100dp; the other three sides keep
                        // their current values.
                        View view = binding.inputEt;
                        view.setPadding(view.getPaddingStart(),
                                binding.inputEt.getPaddingTop(),
                                DimensionUtils.dpToPxInt(100),
                                binding.inputEt.getPaddingBottom());
                    } else {
                        // Outside AI sessions the brackets and gift icons are hidden and their
                        // flags cleared, so the watcher never shows them again, while the emoji
                        // icon stays enabled.
                        isSuggestionMode = false;
                        binding.ivBrackets.setVisibility(View.GONE);
                        isPendingReply = false;
                        binding.ivGift.setVisibility(View.GONE);
                        isInputLocked = true;
                        binding.ivEmoji.setVisibility(View.VISIBLE);
                    }
                    if (inputWatcher == null) {
                        // Registered once across refreshes. Any typed text hides gift and emoji;
                        // emptying the input shows each of gift, emoji and brackets again only if
                        // its flag is set. Brackets are never hidden by typing.
                        inputWatcher = new SimpleTextWatcher() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.length() > 0) {
                                    if (binding.ivGift.getVisibility() != View.GONE) {
                                        binding.ivGift.setVisibility(View.GONE);
                                    }
                                    if (binding.ivEmoji.getVisibility() != View.GONE) {
                                        binding.ivEmoji.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (isPendingReply && binding.ivGift.getVisibility() != View.VISIBLE) {
                                        binding.ivGift.setVisibility(View.VISIBLE);
                                    }
                                    if (isInputLocked && binding.ivEmoji.getVisibility() != View.VISIBLE) {
                                        binding.ivEmoji.setVisibility(View.VISIBLE);
                                    }
                                    if (isSuggestionMode && binding.ivBrackets.getVisibility() != View.VISIBLE) {
                                        binding.ivBrackets.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        };
                        binding.inputEt.addTextChangedListener(inputWatcher);
                    }
                    // While a drama is running, menuDes shows the in-drama text with the
                    // drama_chat_in_drama_key part clickable. A click calls stopDrama, and the
                    // span is drawn in the Des color with no underline.
                    if (bean.dramaing) {
                        binding.menuDes.setVisibility(View.VISIBLE);
                        String s = activity.getString(R.string.drama_chat_in_drama);
                        SpannableString spannableString = new SpannableString(s);
                        String subStr = activity.getString(R.string.drama_chat_in_drama_key);
                        final int color = activity.getColor(R.color.Des);
                        int start = s.indexOf(subStr);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                stopDrama(bean.chatId, bean.dramaId);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(color);
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, start, start + subStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is what makes the ClickableSpan respond to taps in a
                        // TextView.
                        binding.menuDes.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.menuDes.setText(spannableString);
                    }
                }
            }
        });

    }

    @Override
    public void sendAiMessage(String sendText, String aiText, @Nullable ItemUser user) {
        if (isAiSession) {
            super.sendAiMessage(sendText, aiText, getPeerUser());
            sendTextInput(aiText, UUID.randomUUID().toString(), 3);
        } else {
            super.sendAiMessage(sendText, aiText, getSelfUser());
        }
    }

    @Override
    public void setupView(ChatActivity activity, ActivityChatBinding binding, @NonNull ItemSession session, @Nullable ItemUser user) {

        isAiSession = SessionType.isPersonAI(session.sessionType);
        if (isAiSession) {
            speakerUser = new ItemUser();
            speakerUser.chatId = session.sessionId;
            speakerUser.type = session.sessionType;
            speakerUser.username = session.title;
            speakerUser.iconImage = session.sessionIconUrl;
            speakerUser.iconBase64 = session.sessionIconBase64;
            if (CustomServiceLoader.getInstance().getConfig() != null) {
                String tmpTimeDelay = CustomServiceLoader.getInstance().getConfig().delayMsgTime;
                if (!TextUtils.isEmpty(tmpTimeDelay)) {
                    try {
                        firstReplyDelay = Integer.parseInt(tmpTimeDelay);
                    } catch (Exception e) {
                    }
                }
                String moreMsgDelayTime = CustomServiceLoader.getInstance().getConfig().moreMsgDelayTime;
                if (!TextUtils.isEmpty(moreMsgDelayTime)) {
                    try {
                        moreMsgDelay = Integer.parseInt(moreMsgDelayTime);
                    } catch (Exception e) {
                    }
                }
            }


            // Initial icon flags for AI sessions: emoji and brackets shown, gift hidden until
            // refreshChat sets isPendingReply.
            isInputLocked = true;
            binding.ivEmoji.setVisibility(View.VISIBLE);

            isPendingReply = false;

            isSuggestionMode = true;
            binding.ivBrackets.setVisibility(View.VISIBLE);
            binding.ivBrackets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isActivityActive()) {
                        return;
                    }
                    // Empty input becomes "（）" with the cursor between the brackets. Otherwise the
                    // pair is inserted at the cursor: "ab" with the cursor at 1 becomes "a（）b"
                    // with the cursor at 2.
                    if (TextUtils.isEmpty(binding.inputEt.getText().toString())) {
                        binding.inputEt.setText("（）");
                        binding.inputEt.setSelection(1);
                    } else {
                        int selectionStart = binding.inputEt.getSelectionStart();
                        Editable editable = binding.inputEt.getText();
                        editable.insert(selectionStart, "（）");
                        binding.inputEt.setText(editable);
                        binding.inputEt.setSelection(selectionStart + 1);
                    }
                    // When the input was not focused, the soft keyboard is requested 200 ms after
                    // focus instead of at once.
                    if (!binding.inputEt.isFocused()) {
                        binding.inputEt.requestFocus();
                        binding.inputEt.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtils.showSoftInput(binding.inputEt);
                            }
                        }, 200);
                    }
                }
            });
        } else {
            binding.menuSearch.setVisibility(View.VISIBLE);
            isInputLocked = true;
            binding.ivEmoji.setVisibility(View.VISIBLE);
            isPendingReply = false;
            isSuggestionMode = false;
        }
        // Created last, but any completion handling that posts to handler depends on it existing,
        // so setupView has to run before the first send.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds a type-4 system message; opt may be null and is stored as given. The message is
     * attributed to getPeerUser().
     */
    public void addSystemMessage(String text, String opt) {
        ItemMessage itemMessage = new ItemMessage(4);
        MsgBodySystem msgBodySystem = new MsgBodySystem();
        msgBodySystem.text = text;
        msgBodySystem.opt = opt;
        itemMessage.setMsgBodyObj(msgBodySystem);
        prepareMessage(itemMessage, getPeerUser());
        sendMessage(itemMessage);
    }

    /**
     * With exactly two users, marks as read the entry whose chatId differs from speakerUser's. For
     * example, when the speaker is the session partner, index 0 (the app user) does not match, so
     * the app user's id is passed.
     */
    public final void updateChatPartner() {
        if (getUsers().size() == 2) {
            if (TextUtils.equals(getUsers().get(0).chatId, speakerUser.chatId)) {
                activity.markMessagesRead(getUsers().get(1).chatId);
            } else {
                activity.markMessagesRead(getUsers().get(0).chatId);
            }
        }
    }

    /**
     * Deletes on the server first; only a successful response removes the local session and then
     * finishes the activity, whatever the local result. Errors and failures show a toast and leave
     * the screen open.
     */
    public final void deleteAiChat(String chatId) {
        activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/ai/delete",
                params,
                new HttpCallback<JsonElement>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.show(activity.getString(R.string.api_net_error));
                        activity.dismissLoading();
                    }

                    @Override
                    public void onFailure(int status, @Nullable String errorMessage, @Nullable JsonElement result, @Nullable String errorCode) {
                        ToastUtil.showOrDefault(errorMessage, activity.getString(R.string.api_net_error));
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(int status, @Nullable String message, @Nullable JsonElement result, @Nullable String errorCode) {
                        // 删除本地会话 退出页面
                        DbManager.getInstance().deleteSessionAsync(chatId, new DbManager.ResultCallback<Object>() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                activity.dismissLoading();
                                activity.finish();
                            }

                            @Override
                            public void onSuccess(Object data) {
                                activity.dismissLoading();
                                activity.finish();
                            }

                        });
                    }

                });
    }

    /**
     * The banner is hidden and the local system line added before the request is sent, and
     * EmptyCallback ignores the outcome, so the screen changes even if the server call fails.
     */
    public final void stopDrama(String chatId, long dramaId) {
        binding.menuDes.setVisibility(View.GONE);
        addSystemMessage(AppHolder.getString2(R.string.chat_61), null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatId", chatId);
        map.put("dramaId", dramaId);
        ApiClient.getJsonInstance().getWithParams(JsonElement.class, "talkmaker/drama/stopDrama",
                map, new EmptyCallback());
    }
}
