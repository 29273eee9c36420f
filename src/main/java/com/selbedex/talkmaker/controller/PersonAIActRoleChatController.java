/*
 * Runs a chat screen for an AI character session, including the input bar, the menu, and the
 * server exchange that can end the session. setupView builds the speaker and self users, reads the
 * reply delay and wires the input controls; onReady then seeds the opening messages. sendTextInput
 * posts to the completion endpoint, and its reply goes through sendCompletionWithDelay into
 * handleCompletion, which turns it into local messages or ends the session through quitDuel. Every
 * locally built message passes through prepareMessage, which needs session and selfUser from
 * setupView. Callbacks share the binding, the session, and the sessionEnded, lastSendTime and
 * msgDelayMs fields.
 */
package com.selbedex.talkmaker.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.bean.AICompletionResp;
import com.selbedex.talkmaker.bean.AIGiftMsgBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.MessageUnreadRespBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodyGift;
import com.selbedex.talkmaker.db.MsgBodyImage;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyTimeTip;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.util.RouterManager;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.AiInfoApi;
import unnamed.AppConfig;
import unnamed.ChatBackgroundLoader;
import unnamed.CustomServiceLoader;
import unnamed.DbManager;
import unnamed.DimensionUtils;
import unnamed.EmptyCallback;
import unnamed.ErrorLogger;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.Logger;
import unnamed.RatingPrompt;
import unnamed.ServerTime;
import unnamed.SessionActions;
import unnamed.SessionHelper;
import unnamed.SimpleTextWatcher;
import unnamed.StatefulClickListener;
import unnamed.ToastUtil;
import unnamed.PendingAdManager;

public class PersonAIActRoleChatController extends BaseChatController {
    /**
     * Main-looper handler created in setupView; sendCompletionWithDelay uses it to post delayed
     * replies, so it must not run before setupView.
     */
    private Handler handler;
    /**
     * Created once by the first successful refreshChat; later refreshes only update its state and
     * rebind it to ivGift.
     */
    private StatefulClickListener titleClickListener;
    /**
     * Set at the end of setupView's wiring; the text watcher restores the gift icon only when this
     * is true.
     */
    private boolean initialized;
    /**
     * Minimum gap in milliseconds between a send and showing its reply, parsed from the custom
     * service config; stays 0 when the config is absent or not a number.
     */
    private int msgDelayMs = 0;
    /**
     * Set when the loaded session has state 0 or quitDuel runs; isLoading reports it and the input
     * is disabled at the same time.
     */
    private boolean sessionEnded = false;
    /**
     * Lazily parsed from session.groupMembers by getUsers; stays null if the JSON is null or fails
     * to parse.
     */
    private List<ItemUser> groupMemberList = null;
    /**
     * Wall-clock time of the latest sendTextInput, used by sendCompletionWithDelay to measure how
     * long the reply took.
     */
    private long lastSendTime = 0;

    @Override
    public boolean isLoading() {
        // Returns whether the session has ended, not whether a request is in flight.
        return this.sessionEnded;
    }

    @Override
    public void setChatUser(ItemUser user) {
    }

    @Override
    public void prepareMessage(ItemMessage message, ItemUser user) {
        // Fills only missing ids and times, so messages that already carry a server id (gift
        // messages, completions) keep it.
        if (TextUtils.isEmpty(message.msgID)) {
            message.msgID = UUID.randomUUID().toString();
        }
        if (message.createTimestamp == 0) {
            message.createTimestamp = System.currentTimeMillis();
        }
        if (message.timestamp == 0) {
            message.timestamp = ServerTime.getInstance().getCurrentTime();
        }
        message.sessionId = this.session.sessionId;
        message.sessionType = this.session.sessionType;
        message.sessionNickName = this.session.title;
        message.sessionIconBase64 = this.session.sessionIconBase64;
        message.sessionIconUrl = this.session.sessionIconUrl;
        // Marks the message as AI only for person-AI session types, judged from the session type
        // copied just above.
        message.isAi = SessionType.isPersonAI(message.sessionType) ? 1 : 0;
        // A null user falls back to selfUser and is logged, so selfUser must already be set by
        // setupView.
        if (user == null) {
            user = this.selfUser;
            ErrorLogger.log(new Exception("user==null"));
        }
        // Any user who is neither the self role nor a system uid is treated as the sender of an
        // incoming message: the app user becomes the receiver and the role's chatId the sender.
        if (!TextUtils.equals(this.selfUser.chatId, user.chatId) && !SessionHelper.isSystemUid(user.chatId)) {
            message.receiverUid = AppConfig.getInstance().getUserId();
            message.senderUid = user.chatId;
            message.nickName = user.username;
            message.faceURL = user.iconImage;
            message.senderRoleUid = user.chatId;
            return;
        }
        // Self and system users produce an outgoing message addressed to the right-hand id parsed
        // from the session id.
        message.receiverUid = ItemSession.getRightIdBySession(this.session.sessionId);
        message.senderUid = AppConfig.getInstance().getUserId();
        message.nickName = user.username;
        message.faceURL = user.iconImage;
        message.senderRoleUid = user.chatId;
    }

    @Override
    public void onReady() {
        // PRIVATE_USER_ROLE sessions get only a time tip; all other types get the intro, the tips
        // notice and the opening line.
        if (this.session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            addCurrentTimeTip();
            return;
        }
        if (!TextUtils.isEmpty(this.user.intro)) {
            addSystemMessage(this.user.intro, null);
        }
        String url = null;
        // The tips notice links to an inner web page only when the custom service config is
        // loaded; otherwise it is added with a null link.
        if (CustomServiceLoader.getInstance().getConfig() != null) {
            url = RouterManager.buildInnerWebUrl(CustomServiceLoader.getInstance().getConfig().msgTips);
        }
        addSystemMessage(AppHolder.getString2(R.string.person_36), url);
        if (!TextUtils.isEmpty(this.user.introduction)) {
            // The character's introduction is sent as a text from speakerUser, so it shows as the
            // character's first line.
            sendText(this.user.introduction, this.speakerUser);
        }
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        // Ignores the argument and only ever hides the member list; 8 is View.GONE, so a second
        // call returns early.
        if (this.binding.rvMember.getVisibility() == 8) {
            return;
        }
        this.binding.rvMember.setVisibility(8);
    }

    @Override
    public void sendTextMessage(@NonNull ItemMessage message, @NonNull String content, BaseChatController.MessageCallback callback) {
        super.sendTextMessage(message, content, callback);
    }

    @Override
    public void loadArchiveRecord() {
        ApiClient instance = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", this.session.sessionId);
        // Requests only the first page of 20 messages from offset 0.
        params.put("count", 20);
        params.put("offset", 0);
        instance.getWithParams(MessageUnreadRespBean.class, "talkmaker/ai/message/list", params, new HttpCallback<MessageUnreadRespBean>() {
            @Override
            public void onError(@NonNull Throwable error) {
                // When isActivityActive() reports true the callback does nothing; otherwise each
                // failure path still calls insertUnreadMessages(null) so the activity can finish
                // its load with no records.
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                PersonAIActRoleChatController.this.activity.insertUnreadMessages(null);
            }

            @Override
            public void onFailure(int errCode, @Nullable String message, @Nullable MessageUnreadRespBean data, @Nullable String raw) {
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                PersonAIActRoleChatController.this.activity.insertUnreadMessages(null);
            }

            @Override
            public void onSuccess(int errCode, @Nullable String message, @Nullable MessageUnreadRespBean data, @Nullable String raw) {
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                if (data != null) {
                    PersonAIActRoleChatController.this.activity.insertUnreadMessages(data.getMessageList());
                } else {
                    PersonAIActRoleChatController.this.activity.insertUnreadMessages(null);
                }
            }
        });
    }

    @Override
    public void sendImageMessage(String url, int w, int h) {
        ItemMessage message = new ItemMessage(2);
        MsgBodyImage msgBody = new MsgBodyImage();
        msgBody.imageUrl = url;
        msgBody.width = w;
        msgBody.height = h;
        message.setMsgBodyObj(msgBody);
        // The image is attributed to getPeerUser(), the same user that typed text goes out under
        // in sendTextInput.
        prepareMessage(message, getPeerUser());
        sendMessage(message);
    }

    @Override
    public ItemMessage createMessage(String content, @Nullable String imageUrl, @Nullable ItemUser user) {
        // A null user is logged and replaced by the self user before the base class builds the
        // message.
        if (user == null) {
            Logger.log("user == null");
            return super.createMessage(content, imageUrl, getSelfUser());
        }
        return super.createMessage(content, imageUrl, user);
    }

    @Override
    public void showMoreMenu() {
        List<UserTypeMenuBean> items = new ArrayList<>();
        // Ordinary sessions get profile (1) and clear history (5); assistant, system-message and
        // group sessions get only clear history. Delete session (2) is always added last.
        if (this.session.sessionType != SessionType.ASSISTANT.getType() && this.session.sessionType != SessionType.SYSTEM_MESSAGE.getType() && this.session.sessionType != SessionType.GROUP.getType()) {
            items.add(new UserTypeMenuBean(1, AppHolder.getString2(R.string.person_4)));
            items.add(new UserTypeMenuBean(5, AppHolder.getString2(R.string.person_23)));
        } else {
            items.add(new UserTypeMenuBean(5, AppHolder.getString2(R.string.person_23)));
        }
        items.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.chat_20)));
        createUserTypeDialog(this.activity, this.activity.getSupportFragmentManager()).setCancelable(false).setData(items).setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
            @Override
            public CharSequence getTitle(UserTypeMenuBean data) {
                return data.name;
            }

            @Override
            public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean data) {
                // Destructive menu types are drawn in the red color_FF5A5A; others use the
                // adapter's default color.
                if (data.menuType == 2 || data.menuType == 3) {
                    return AppHolder.getContext().getColor(R.color.color_FF5A5A);
                }
                return super.getNormalColor(holder, data);
            }
        }).setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
            @Override
            public void onItemClick(BaseDialogFragment dialog, int position, UserTypeMenuBean data) {
                dialog.dismissAllowingStateLoss();
                if (data.menuType == 1) {
                    // Opens the profile of speakerUser, passing the PRIVATE_AI_ROLE_ACTOR type.
                    PersonInfoActivity.launch(PersonAIActRoleChatController.this.activity, 0, PersonAIActRoleChatController.this.speakerUser.chatId, SessionType.PRIVATE_AI_ROLE_ACTOR.getType());
                } else if (data.menuType == 2) {
                    PersonAIActRoleChatController.this.activity.showLoading();
                    // The activity finishes after the delete attempt whether it succeeds or fails,
                    // so the screen never stays open on a session that may be gone.
                    DbManager.getInstance().deleteSessionAsync(PersonAIActRoleChatController.this.session.sessionId, new DbManager.ResultCallback<Object>() {
                        @Override
                        public void onError(int code, String msg) {
                            PersonAIActRoleChatController.this.activity.dismissLoading();
                            PersonAIActRoleChatController.this.activity.finish();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            PersonAIActRoleChatController.this.activity.dismissLoading();
                            PersonAIActRoleChatController.this.activity.finish();
                        }
                    });
                } else if (data.menuType == 5) {
                    SessionActions.clearChatHistory(PersonAIActRoleChatController.this.activity, PersonAIActRoleChatController.this.session.sessionId);
                }
            }
        }).show();
    }

    @Override
    public void sendTextInput(final String referenceText, final String processId, final int mode) {
        // Recorded before the request so sendCompletionWithDelay can subtract it from the reply's
        // arrival time.
        this.lastSendTime = System.currentTimeMillis();
        // The local message and the 34053 rollback share this id, which lets a rejected message be
        // found and deleted.
        final String id = UUID.randomUUID().toString();
        // Only mode 0 shows the typed text locally, clears the input and may prompt for a rating;
        // modes 1 and 2 add no local message.
        if (mode == 0) {
            sendTextWithId(referenceText, id, getPeerUser());
            this.binding.inputEt.setText("");
            if (RatingPrompt.shouldShowRating()) {
                showRatingDialog();
            }
        }
        // The title switches to the context label and send is disabled until a callback restores
        // them.
        updateInputTitle(true);
        this.binding.sendBtn.setEnabled(false);
        ApiClient instance = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("conversationId", ItemSession.getLeftIdBySession(this.session.sessionId));
        // Mode 1 repeats an earlier message by processId with the reference text, mode 2 asks the
        // character to keep speaking with no content, and any other mode sends the text as new
        // content.
        if (mode == 1) {
            params.put("repeat", true);
            params.put("messageId", processId);
            params.put("content", referenceText);
        } else if (mode == 2) {
            params.put("continueSpeak", true);
        } else {
            params.put("content", referenceText);
        }
        instance.postWithParams(AICompletionResp.class, "talkmaker/character/duel/completion", params, new HttpCallback<AICompletionResp>() {
            @Override
            public void onError(@NonNull Throwable error) {
                // When isActivityActive() reports true the callback returns without re-enabling
                // send or restoring the title.
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                ToastUtil.show(PersonAIActRoleChatController.this.activity.getString(R.string.api_net_error));
                PersonAIActRoleChatController.this.binding.sendBtn.setEnabled(true);
                PersonAIActRoleChatController.this.updateInputTitle(false);
            }

            @Override
            public void onFailure(int errCode, @Nullable String message, @Nullable AICompletionResp data, @Nullable String raw) {
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                PersonAIActRoleChatController.this.updateInputTitle(false);
                PersonAIActRoleChatController.this.binding.sendBtn.setEnabled(true);
                // 34027 adds a tip linking to the VIP page and passes the response to
                // PendingAdManager. It returns early, so no toast is shown.
                if (errCode == 34027) {
                    PersonAIActRoleChatController.this.addSystemMessage(message, RouterManager.toSchemeUrl("/vip/vipPage"));
                    PendingAdManager.getInstance().handleResponse(data, PersonAIActRoleChatController.this);
                    return;
                } else if (errCode == 34053) {
                    PersonAIActRoleChatController.this.activity.deleteMessageById(id);
                    PersonAIActRoleChatController.this.binding.inputEt.setText(referenceText);
                    PersonAIActRoleChatController.this.session.description = "";
                    DbManager.getInstance().updateSession(PersonAIActRoleChatController.this.session);
                }
                // Shows the server message, or the generic network error string when the message
                // is empty.
                ToastUtil.showOrDefault(message, PersonAIActRoleChatController.this.activity.getString(R.string.api_net_error));
            }

            @Override
            public void onSuccess(int errCode, @Nullable String message, @Nullable AICompletionResp data, @Nullable String raw) {
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                // The reply may be posted with a delay, but send is re-enabled right away.
                PersonAIActRoleChatController.this.sendCompletionWithDelay(data);
                PersonAIActRoleChatController.this.binding.sendBtn.setEnabled(true);
            }
        });
    }

    @Override
    public List<ItemUser> getUsers() {
        // Returns the cached list when present; otherwise parses the session's group members JSON
        // and caches the result.
        List<ItemUser> list = this.groupMemberList;
        if (list == null) {
            String sessionsJson = this.session.groupMembers;
            Type listType = new TypeToken<List<ItemUser>>() {
            }.getType();
            try {
                // Gson returns null for a null JSON string, so in that case the field stays null
                // and null is returned.
                this.groupMemberList = (List) GsonProvider.getGson().fromJson(sessionsJson, listType);
                return this.groupMemberList;
            } catch (Exception e) {
                // A parse failure returns a fresh empty list without caching it, so the next call
                // parses again.
                return new ArrayList();
            }
        }
        return list;
    }

    @Override
    public void sendGiftMessage(AIGiftMsgBean gift, @Nullable ItemUser user) {
        ItemMessage message = new ItemMessage(7);
        MsgBodyGift msgBody = new MsgBodyGift();
        msgBody.imageUrl = gift.imageUrl;
        msgBody.text = gift.text;
        msgBody.intimacy = gift.intimacy;
        message.setMsgBodyObj(msgBody);
        // Uses the server's message id, so prepareMessage keeps it instead of generating a UUID.
        message.msgID = gift.messageId;
        // With no user given, the gift is attributed to the self user.
        prepareMessage(message, user == null ? getSelfUser() : user);
        sendMessage(message);
    }

    @Override
    public void refreshChat() {
        // The AI id comes from the right-hand part of the session id; with none there is nothing
        // to fetch.
        String chatUid = ItemSession.getRightIdBySession(this.session.sessionId);
        if (TextUtils.isEmpty(chatUid)) {
            return;
        }
        AiInfoApi.fetchAiInfo(chatUid, new AiInfoApi.AiInfoCallback() {
            @Override
            public void onSuccess(@Nullable HttpAiInfoBean bean) {
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                if (bean != null) {
                    // Saves the session only when the icon URL actually changed, avoiding a
                    // database write on every refresh.
                    if (!TextUtils.equals(bean.iconImage, PersonAIActRoleChatController.this.session.sessionIconUrl)) {
                        PersonAIActRoleChatController.this.session.sessionIconUrl = bean.iconImage;
                        DbManager.getInstance().updateSession(PersonAIActRoleChatController.this.session);
                    }
                    if (!TextUtils.isEmpty(bean.backgroundImageUrl)) {
                        ChatBackgroundLoader.load(PersonAIActRoleChatController.this.activity, PersonAIActRoleChatController.this.binding, bean.backgroundImageUrl);
                    }
                    if (PersonAIActRoleChatController.this.titleClickListener == null) {
                        PersonAIActRoleChatController.this.titleClickListener = new StatefulClickListener() {
                            @Override
                            public void onClick(View view) {
                                // state 1 means the character has already been added
                                if (state == 1) {
                                    PersonAIActRoleChatController.this.activity.showGiftDialog();
                                } else {
                                    // The listener is built only once, so this uses the chatUid of
                                    // the bean from the first successful refresh.
                                    PersonAIActRoleChatController.this.activity.showAddPersonDialog(bean.chatUid);
                                }
                            }
                        };
                    }
                    // hasAdd maps to state 1, which makes the gift icon open the gift dialog
                    // instead of the add dialog.
                    PersonAIActRoleChatController.this.titleClickListener.setState(bean.hasAdd ? 1 : 0);
                    PersonAIActRoleChatController.this.binding.ivGift.setOnClickListener(PersonAIActRoleChatController.this.titleClickListener);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void setupView(ChatActivity activity, final ActivityChatBinding binding, @NonNull ItemSession itemSession, @Nullable ItemUser itemUser) {
        // speakerUser is built from session fields: the right-hand id, the session type, the title
        // and the icon.
        this.speakerUser = new ItemUser();
        this.speakerUser.chatId = ItemSession.getRightIdBySession(itemSession.sessionId);
        this.speakerUser.type = itemSession.sessionType;
        this.speakerUser.username = itemSession.title;
        this.speakerUser.iconImage = itemSession.sessionIconUrl;
        // Starts as a bare user holding only the self role uid, then is replaced by the matching
        // group member if one exists.
        this.selfUser = new ItemUser();
        this.selfUser.chatId = itemSession.sessionSelfRoleUid;
        // Called for its side effect of filling groupMemberList, which the loop below searches.
        getUsers();
        if (this.groupMemberList != null && !this.groupMemberList.isEmpty()) {
            Iterator<ItemUser> it = this.groupMemberList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ItemUser user = it.next();
                if (TextUtils.equals(user.chatId, itemSession.sessionSelfRoleUid)) {
                    this.selfUser = user;
                    break;
                }
            }
        }
        if (CustomServiceLoader.getInstance().getConfig() != null) {
            String msgTime = CustomServiceLoader.getInstance().getConfig().delayMsgTime;
            if (!TextUtils.isEmpty(msgTime)) {
                try {
                    // A non-numeric delay throws and is ignored, leaving msgDelayMs at 0 so
                    // replies show at once.
                    int parseInt = Integer.parseInt(msgTime);
                    this.msgDelayMs = parseInt;
                } catch (Exception e) {
                }
            }
        }
        binding.ivBrackets.setVisibility(0);
        binding.ivBrackets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PersonAIActRoleChatController.this.isActivityActive()) {
                    return;
                }
                // Inserts full-width brackets and puts the cursor between them; for example, with
                // text "ab" and the cursor at 2, the text becomes "ab（）" and the cursor moves to
                // 3.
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
                // The keyboard is shown 200 ms after focus is requested, so the field has focus
                // before the soft input is opened.
                if (!binding.inputEt.isFocused()) {
                    binding.inputEt.requestFocus();
                    binding.inputEt.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.showSoftInput(binding.inputEt);
                        }
                    }, 200L);
                }
            }
        });
        this.handler = new Handler(Looper.getMainLooper());
        // 8 is View.GONE and 0 is View.VISIBLE in Android's visibility constants.
        binding.ivEmoji.setVisibility(8);
        this.initialized = true;
        binding.ivGift.setVisibility(0);
        binding.ivBrackets.setVisibility(0);
        binding.inputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // Typing hides the gift icon and widens the input's end padding to 60dp; emptying
                // the input shows the icon again once setup has finished.
                if (text.length() > 0) {
                    if (binding.ivGift.getVisibility() != 8) {
                        binding.ivGift.setVisibility(8);
                        binding.inputEt.setPadding(binding.inputEt.getPaddingStart(), binding.inputEt.getPaddingTop(), DimensionUtils.dpToPxInt(60), binding.inputEt.getPaddingBottom());
                        return;
                    }
                    return;
                }
                if (PersonAIActRoleChatController.this.initialized && binding.ivGift.getVisibility() != 0) {
                    binding.ivGift.setVisibility(0);
                }
            }
        });
        // A session loaded with state 0 has already ended, so the input starts disabled with the
        // ended hint, matching what quitDuel leaves behind.
        if (itemSession.state == 0) {
            binding.inputEt.setHint(R.string.person_35);
            binding.inputEt.setEnabled(false);
            this.sessionEnded = true;
        }
    }

    private void addCurrentTimeTip() {
        addTimeTipMessage(System.currentTimeMillis());
    }

    public void addSystemMessage(String tips, String url) {
        ItemMessage message = new ItemMessage(4);
        MsgBodySystem msgBodyTimeTip = new MsgBodySystem();
        msgBodyTimeTip.text = tips;
        msgBodyTimeTip.opt = url;
        message.setMsgBodyObj(msgBodyTimeTip);
        // System notices are attributed to the peer user, so prepareMessage builds them as
        // outgoing messages.
        prepareMessage(message, getPeerUser());
        sendMessage(message);
    }

    public void updateInputTitle(boolean withContext) {
        // Does nothing unless the AI input display is enabled in the app config.
        if (!AppConfig.getInstance().isShowAiInput()) {
            return;
        }
        if (withContext) {
            this.binding.menuTitle.setText(R.string.ai_input_context);
        } else {
            this.binding.menuTitle.setText(this.session.title);
        }
    }

    /**
     * Updates the local UI, marks the session ended and saves it before telling the server; the
     * quit request's result is ignored.
     */
    public void quitDuel() {
        this.binding.menuDes.setVisibility(8);
        addSystemMessage(AppHolder.getString2(R.string.person_35), null);
        this.binding.inputEt.setHint(R.string.person_35);
        this.binding.inputEt.setEnabled(false);
        this.session.state = 0;
        this.sessionEnded = true;
        DbManager.getInstance().updateSession(this.session);
        ApiClient.getJsonInstance().getWithParams(JsonElement.class, "talkmaker/character/duel/quit", ApiClient.toParamMap("conversationId", ItemSession.getLeftIdBySession(this.session.sessionId)), new EmptyCallback());
    }

    public void sendCompletionWithDelay(@Nullable AICompletionResp data) {
        // The delay applies only when the AI input display is enabled; otherwise the reply is
        // handled at once.
        if (AppConfig.getInstance().isShowAiInput()) {
            // keep the reply from showing before the configured minimum delay since sending
            long diff = System.currentTimeMillis() - this.lastSendTime;
            if (diff >= this.msgDelayMs) {
                handleCompletion(data);
            } else {
                // For example, with msgDelayMs 1500 and a reply arriving 400 ms after sending,
                // handling is posted 1100 ms later.
                this.handler.postDelayed(() -> handleCompletion(data), this.msgDelayMs - diff);
            }
        } else {
            handleCompletion(data);
        }
    }

    private void handleCompletion(@Nullable AICompletionResp data) {
        // Checked again here because a delayed post can run after the screen's state has changed.
        if (isActivityActive()) {
            return;
        }
        updateInputTitle(false);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getContent())) {
                // The main reply content is attributed to the self user under the server's message
                // id.
                sendTextWithId(data.getContent(), data.getMessageId(), getSelfUser());
            }
            AICompletionResp.GuideInfoBean interpretBean = data.getGuideInfo();
            // A guide notice is shown only if it has text and its option is one of
            // RouterManager.preloadNames.
            if (interpretBean != null && !TextUtils.isEmpty(interpretBean.getText()) && interpretBean.getOpt() != null && RouterManager.preloadNames.contains(interpretBean.getOpt())) {
                addSystemMessage(interpretBean.getText(), interpretBean.getOpt());
            }
            AIGiftMsgBean giftMsg = data.getGiftMsg();
            if (giftMsg != null) {
                sendGiftMessage(giftMsg, null);
            }
            if (data.getMsgList() != null && !data.getMsgList().isEmpty()) {
                // Entries in the extra list with empty text are skipped; the rest become system
                // notices with their links.
                for (AICompletionResp.GuideInfoBean bean : data.getMsgList()) {
                    if (!TextUtils.isEmpty(bean.getText())) {
                        addSystemMessage(bean.getText(), bean.getOpt());
                    }
                }
            }
            if (data.getMessageList() != null && !data.getMessageList().isEmpty()) {
                for (AICompletionResp.AIMessageBean bean2 : data.getMessageList()) {
                    // Type 1 is sent as the self user and type 2 as the peer user. Types 3 and 4
                    // become system notices, type 5 ends the session through quitDuel, and any
                    // other type is skipped.
                    switch (bean2.type) {
                        case 1:
                            sendTextWithId(bean2.content, bean2.messageId, getSelfUser());
                            break;
                        case 2:
                            sendTextWithId(bean2.content, bean2.messageId, getPeerUser());
                            break;
                        case 3:
                        case 4:
                            addSystemMessage(bean2.content, null);
                            break;
                        case 5:
                            quitDuel();
                            break;
                    }
                }
            }
        } else {
            // A successful call with no body is reported as a network error.
            ToastUtil.show(this.activity.getString(R.string.api_net_error));
        }
    }

    private void addTimeTipMessage(long time) {
        ItemMessage message = new ItemMessage(5);
        MsgBodyTimeTip msgBodyTimeTip = new MsgBodyTimeTip();
        msgBodyTimeTip.time = time;
        message.setMsgBodyObj(msgBodyTimeTip);
        prepareMessage(message, getPeerUser());
        sendMessage(message);
    }
}
