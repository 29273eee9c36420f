/*
 * Runs one chat screen: it resolves or creates the chat session from the launch extras, hands the
 * session to a ChatView controller chosen by session type, and shows the messages in a
 * RecyclerView through ChatMessageAdapter. Taps, menus, date pickers and plugin panels lead to
 * controller calls or to the local helpers that build, insert, edit or delete messages. These
 * helpers keep the adapter, the DbManager store and the controller's archive in step. Older
 * history is paged in by pull-to-refresh, with loadedCount as the database offset. A screenshot
 * bar, gift sheet, AI suggestion and reset, long-memory and reward-ad flows are driven through
 * ApiClient requests and dialog fragments.
 */
package com.selbedex.talkmaker.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selbedex.sdk.ui.dialog.DatePickerDialogFragment;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.chat.CharacterSwitchActivity;
import com.selbedex.talkmaker.activity.chat.LanguageStyleSettingActivity;
import com.selbedex.talkmaker.activity.chat.LargeModelSwitchActivity;
import com.selbedex.talkmaker.activity.person.MemoryLibraryActivity;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.adapter.ChatAIRoleListAdapter;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.adapter.ChatRoleListAdapter;
import com.selbedex.talkmaker.adapter.viewholder.ChatBaseHolder;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.AICompletionResp;
import com.selbedex.talkmaker.bean.AIGiftMsgBean;
import com.selbedex.talkmaker.bean.FMInfo;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpEIFListBean;
import com.selbedex.talkmaker.bean.HttpReplyCompletionBean;
import com.selbedex.talkmaker.bean.HttpSendGiftBean;
import com.selbedex.talkmaker.bean.HttpShowChatADBean;
import com.selbedex.talkmaker.bean.MediaTypeMenuBean;
import com.selbedex.talkmaker.bean.MessageUnreadRespBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.ReplyCompletionReqBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.bean.UserTypeMenuPopupBean;
import com.selbedex.talkmaker.controller.ChatView;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.BaseMsgBody;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemMessageResp;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodyCall;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.db.MsgBodyTimeTip;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.fragment.GiftBottomSheetFragment;
import com.selbedex.talkmaker.fragment.ScreenshotMenuDialogFragment;
import com.selbedex.talkmaker.fragment.chat.ChatAISuggestionFragment;
import com.selbedex.talkmaker.fragment.chat.ChatPluginPagerFragment;
import com.selbedex.talkmaker.fragment.chat.FaceFragment;
import com.selbedex.talkmaker.fragment.viewsize.ChatFontSizeSettingFragment;
import com.selbedex.talkmaker.fragment.viewsize.ChatImageSizeSettingFragment;
import com.selbedex.talkmaker.manager.game.TalkGameManager;
import com.selbedex.talkmaker.manager.screenshot.BaseScreenManager;
import com.selbedex.talkmaker.manager.screenshot.ChatScreenshotManager2;
import com.selbedex.talkmaker.manager.screenshot.ChatScreenshotManager;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.selbedex.talkmaker.util.RouterManager;
import com.selbedex.talkmaker.util.Utils;
import com.selbedex.talkmaker.view.popup.ChatMessageMenuPopupWindow;
import com.google.gson.JsonElement;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.LifecycleCallbacks2;
import unnamed.DelegatingAdProvider;
import unnamed.AiReplyCallback;
import unnamed.ActivityHelper;
import unnamed.AIRoleStoryNavigator;
import unnamed.AnalyticsManager;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppSettings;
import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.ChatBackgroundLoader;
import unnamed.ChatControllerFactory;
import unnamed.PendingAdManager;
import unnamed.CustomServiceLoader;
import unnamed.DatePickListener;
import unnamed.DbManager;
import unnamed.DensityUtil;
import unnamed.ErrorLogger2;
import unnamed.GooglePlayChecker;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.Logger;
import unnamed.ImagePicker;
import com.blankj.utilcode.util.ImageUtils;
import unnamed.NoOpPlayerListener;
import unnamed.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ServerTime;
import unnamed.SessionHelper;
import unnamed.ToastUtil;
import kotlin.Unit;
import unnamed.ViewEventListener;

/**
 * Activity that owns the session, controller and adapter. It is also the callback target for the
 * plugin pager, gift sheet, AppSettings, AI suggestions and the face picker, so those fragments
 * feed their results back into the methods below.
 */
public class ChatActivity extends BaseActivity implements ChatPluginPagerFragment.PluginListener, GiftBottomSheetFragment.GiftSentListener, AppSettings.Listener, ChatAISuggestionFragment.SuggestionPickListener, FaceFragment.FaceSelectListener {

    /**
     * View binding inflated in onCreate. Every view access below goes through it, and the inset
     * and scroll callbacks check it for null before touching views.
     */
    public ActivityChatBinding binding;

    /**
     * Set once by readIntentData; if no session can be resolved, the activity finishes before any
     * view setup runs. onResume may replace it with the stored copy when the stored session type
     * differs.
     */
    public ItemSession session = null;
    /**
     * User passed in the "personInfo" extra. It may be null when the screen is opened by session
     * id alone.
     */
    public ItemUser chatUser;

    /**
     * Created by ChatControllerFactory from the session type in initChatView, and cleared to null
     * in onDestroy. Callbacks that can arrive late (clearMessages, setLongMemory, image uploads)
     * check it for null before use.
     */
    public ChatView chatController;
    public ChatRoleListAdapter roleListAdapter;
    public ChatAIRoleListAdapter aiRoleListAdapter;

    public ChatMessageAdapter messageAdapter;
    /**
     * Bottom IME inset in pixels, written by the window-insets listener. onBackPressed reads it to
     * decide whether Back only closes the keyboard.
     */
    public int keyboardHeight;

    public ChatMessageMenuPopupWindow messageMenuPopup;
    /**
     * While true, showMessageMenu leaves out the two items offered on the last text message of a
     * person-AI chat.
     */
    public boolean replying = false;
    // message being edited
    public ItemMessage editingMessage = null;
    //是否显示聊天存档菜单
    public boolean archiveEnabled = false;
    //礼物对话框是否已显示过
    public boolean giftDialogShown = false;
    //分享标题
    public String shotTopic;

    /**
     * Listener registered with AnalyticsManager in onCreate and removed in onDestroy. cloneAi
     * fires onError(true, chatId) through the composite listener. When that chat id equals the
     * session id or is part of it, the chat is refreshed. onBuffering always refreshes.
     */
    public final NoOpPlayerListener sessionListener = new NoOpPlayerListener() {
        @Override
        public void onError(boolean flag, String chatId) {
            super.onError(flag, chatId);
            if (session.sessionId.contains(chatId) || TextUtils.equals(chatId, session.sessionId)) {
                chatController.refreshChat();
            }

        }

        @Override
        public void onBuffering() {
            chatController.refreshChat();
        }
    };
    //  history message load count
    public int loadedCount = 0;
    //录屏截图模式
    public boolean screenshotMode = false;

    /**
     * Typed list-dialog builder for the chat-settings menu. It only fixes the generic types of
     * ListDialogFragment.newBuilder so that setData and setAdapter take UserTypeMenuBean items.
     */
    private static ListDialogFragment.ListBuilder<UserTypeMenuBean, NormalDialogListAdapter<UserTypeMenuBean>> createUserTypeMenuDialog(Context context,
            FragmentManager manager) {
        return ListDialogFragment.newBuilder(context, manager);
    }

    /**
     * Same builder as above, typed for MediaTypeMenuBean. It is used by showMediaTypeDialog for
     * the send and receive media menus.
     */
    public static ListDialogFragment.ListBuilder<MediaTypeMenuBean, NormalDialogListAdapter<MediaTypeMenuBean>> createMediaTypeMenuDialog(Context context,
            FragmentManager manager) {
        return ListDialogFragment.newBuilder(context, manager);
    }

    /**
     * Opens with only "createSessionType". readIntentData then builds a session for type 1 or 2,
     * or finishes for type 3 since no session id is given.
     */
    public static void startByType(Context context, int createSessionType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("createSessionType", createSessionType);
        context.startActivity(intent);
    }

    /**
     * Passes every extra readIntentData reads. For type 3 the session is looked up by sessionId,
     * and newCreate is copied onto it as given, true or false.
     */
    public static void start(Context context, int createSessionType, ItemUser user, String sessionId, boolean newCreate) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("createSessionType", createSessionType);
        intent.putExtra("personInfo", user);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("newCreate", newCreate);
        context.startActivity(intent);
    }

    public static void startByUser(Context context, int createSessionType, ItemUser user) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("createSessionType", createSessionType);
        intent.putExtra("personInfo", user);
        context.startActivity(intent);
    }

    /**
     * With no "createSessionType" the default 0 applies. The non-null user sends readIntentData to
     * the branch that reuses the session stored under user.chatId, or creates and saves one.
     */
    public static void startWithUser(Context context, ItemUser user) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("personInfo", user);
        context.startActivity(intent);
    }

    /**
     * Opens a stored session by id. If DbManager has no such session, readIntentData finishes the
     * activity.
     */
    public static void startWithSession(Context context, String sessionId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }

    /**
     * Like startWithSession, but the else branch of readIntentData only ever raises newCreate to
     * true. Passing false leaves the stored flag as it is.
     */
    public static void startNewSession(Context context, String sessionId, boolean newCreate) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("newCreate", newCreate);
        context.startActivity(intent);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initChatView() {
        int sessionType = session.sessionType;
        chatController = ChatControllerFactory.create(sessionType);
        chatController.initView(this, binding, session, chatUser);
        ChatBackgroundLoader.load(this, binding, session.backgroundImageUrl);

        chatController.refreshChat();

        binding.menuTitle.setText(session.title);
        binding.menuBack.setOnClickListener(this::onBackClick);
        binding.menuMore.setOnClickListener(this::onMediaClick);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulls the next older page at offset loadedCount. The page is stamped with time
                // flags, prepended and added to the offset. When the store reports no more rows,
                // or errors, pulling is switched off for good.
                DbManager.getInstance().getMessages(session.sessionId, loadedCount, new DbManager.ResultCallback<ItemMessageResp>() {
                    @Override
                    public void onSuccess(ItemMessageResp pojo) {
                        SessionHelper.updateTimeFlags(pojo.messages);
                        loadedCount = loadedCount + pojo.messages.size();
                        messageAdapter.prependMessages(pojo.messages);
                        if (!pojo.hasMore) {
                            binding.refreshLayout.setEnableRefresh(false);
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int ret, String msg) {
                        Logger.warn(msg);
                        refreshLayout.finishRefresh();
                        binding.refreshLayout.setEnableRefresh(false);
                    }
                });
            }
        });

        binding.refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // bar, instead of the top.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        // No item animator, so prepending a page or refreshing one item redraws in place without
        // change animations.
        binding.recyclerView.setItemAnimator(null);

        messageAdapter = new ChatMessageAdapter(this);

        // Adapter view events arrive with a position that is checked against the current list
        // first, so a stale position after a delete is ignored. Event 1 opens the popup menu for
        // message types 1 and 2 and routes other types to onMessageClick. Event 3 edits the
        // timestamp. Event 2 opens a profile.
        messageAdapter.setActionListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int event, Object obj) {
                List<ItemMessage> messages = messageAdapter.getMessages();
                if (messages == null) {
                    return;
                }
                if (position < 0 || position >= messages.size()) {
                    return;
                }
                ItemMessage message = messages.get(position);

                if (event == 1 ) {
                    if (message.msgType == 1 || message.msgType == 2) {
                        //显示菜单
                        showMessageMenu(view, 1, message, position);
                    } else {
                        onMessageClick(view, message, position);
                    }
                } else if (event == 3) {
                    KeyboardUtils.hideSoftInput(binding.inputEt);

                    // Date picker preset to the message timestamp. On pick, timeBubble is
                    // re-rendered only if the message already had one, so messages without a
                    // visible bubble do not gain one. The change is then archived with code 2, the
                    // code the edit paths use, and the row redrawn.
                    DatePickerDialogFragment.createBuilder(ChatActivity.this, getSupportFragmentManager())
                            .setCancelable(true)
                            .setDefaultTime(message.timestamp)
                            .setDisplayType(new int[]{3, 4})
                            .setPickListener(new DatePickListener() {
                                @Override
                                public void onPicked(long date) {
                                    message.timestamp = date;
                                    if (!TextUtils.isEmpty(message.timeBubble)) {
                                        message.timeBubble = Utils.formatTime(message.timestamp, AppHolder.getString2(R.string.base_time_hm), "00:00");
                                    }
                                    chatController.saveMessageToArchive(2, message, position);
                                    messageAdapter.refreshItem(position);
                                }
                            }).show();
                } else if (event == 2) {
                    // These four private types open the profile by senderUid in mode 0. The actor
                    // type opens it by senderRoleUid in mode 1 and passes the system AI type
                    // instead of its own.
                    if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType() ||
                            session.sessionType == SessionType.PRIVATE_AI_ROLE_SYSTEM.getType() ||
                            session.sessionType == SessionType.PRIVATE_AI_ROLE_OTHER.getType() ||
                            session.sessionType == SessionType.PRIVATE_AI_ROLE_SELF.getType()) {
                        PersonInfoActivity.launch(ChatActivity.this, 0, message.senderUid, session.sessionType);
                    }  else if (session.sessionType == SessionType.PRIVATE_AI_ROLE_ACTOR.getType()) {
                        PersonInfoActivity.launch(ChatActivity.this, 1, message.senderRoleUid, SessionType.PRIVATE_AI_ROLE_SYSTEM.getType());
                    }
                }
            }
        });

        // Holder actions carry their own menu type, so they go straight to showMessageMenu after
        // the same bounds check.
        messageAdapter.setClickListener(new ChatBaseHolder.ItemActionListener() {
            @Override
            public void onAction(View view, int position, int action) {
                List<ItemMessage> messages = messageAdapter.getMessages();
                if (messages == null) {
                    return;
                }
                if (position < 0 || position >= messages.size()) {
                    return;
                }
                ItemMessage message = messages.get(position);
                showMessageMenu(view, action, message, position);
            }
        });
        binding.recyclerView.setAdapter(messageAdapter);

        messageMenuPopup = new ChatMessageMenuPopupWindow(this);
        messageMenuPopup.init(this);
        messageMenuPopup.setFocusable(true);
        messageMenuPopup.setBackgroundColorRes(R.color.black_15);

        // A newly created session starts through onReady, while an existing one restores its
        // history through loadArchiveRecord.
        if (session.newCreate) {
            chatController.onReady();
        } else {
            chatController.loadArchiveRecord();
        }
        //键盘位置变化监听，键盘弹出时，自动隐藏底部特效区
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    hidePluginContainer();
                }
            }
        });

        initRoleLists();
        initClickListeners();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Resolves session from the intent. Every branch either sets a non-null session or finishes
     * and returns, so initChatView, loadAd and checkArchiveEnabled only run with a session.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String sessionId = intent.getStringExtra("sessionId");
        int createSessionType = intent.getIntExtra("createSessionType", 0);
        chatUser = (ItemUser) intent.getSerializableExtra("personInfo");
        boolean newCreate = getIntent().getBooleanExtra("newCreate", false);

        // Type 3 needs a stored session. Here newCreate is always overwritten from the extra,
        // unlike the last branch.
        if (3 == createSessionType) {
            session = DbManager.getInstance().getSession(sessionId);
            if (session == null) {
                if (AppConfig2.flagTwo) {
                    ToastUtil.show("[Debug]，无聊天记录，关闭聊天");
                }
                finish();
                return;
            }
            session.newCreate = newCreate;
        } else if (1 == createSessionType) {
            session = SessionHelper.createGroupGameSession();
        } else if (2 == createSessionType) {
            //temp user
            session = SessionHelper.createUserSession(chatUser);
            session.newCreate = false;
            session.sessionType = SessionType.PRIVATE_USER_ROLE_TEMP.getType();
        } else if (null != chatUser) {
            ItemSession tempSession = DbManager.getInstance().getSession(chatUser.chatId);
            if (tempSession != null) {
                session = tempSession;
            } else {
                session = SessionHelper.createUserSession(chatUser);
                DbManager.getInstance().saveSession(session);
            }
        } else {
            session = DbManager.getInstance().getSession(sessionId);
            if (session == null) {
                if (AppConfig2.flagTwo) {
                    ToastUtil.show("[Debug]，无聊天记录，关闭聊天");
                }
                finish();
                return;
            }
            if (newCreate) {
                session.newCreate = true;
            }
        }

        initChatView();
        loadAd();
        checkArchiveEnabled();
    }

    //  检查当前用户是否支持聊天存档
    public final void checkArchiveEnabled() {
        //  临时对话时，不让存档
        if (session.sessionType != SessionType.PRIVATE_USER_ROLE_TEMP.getType() && session.sessionType != SessionType.PRIVATE_AI_ROLE_ACTOR.getType()) {
            CustomServiceLoader.checkEnabled(new CustomServiceLoader.EnableCallback() {
                @Override
                public void onResult(boolean enabled) {
                    //  Google Play下屏蔽此功能
                    if (!GooglePlayChecker.isGooglePlay()) {
                        archiveEnabled = enabled;
                    }
                }
            });
        } else {
            archiveEnabled = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChatBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        AnalyticsManager.getInstance().addListener(sessionListener);
        readIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AnalyticsManager.getInstance().removeListener(sessionListener);
        if (chatController != null) {
            chatController.onDestroy();
        }
        chatController = null;
        ServerTime.getInstance().resetOffset();
        KeyboardUtils.fixSoftInputLeaks(getWindow());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // Request 20 returns after group members change. The stored member list is copied into
            // the session and pushed to the controller, and both role strips are refreshed from
            // the controller's users.
            if (requestCode == 20) {
                ItemSession sessionTmp = DbManager.getInstance().getSession(session.sessionId);
                if (sessionTmp != null) {

                    session.groupMembers = sessionTmp.groupMembers;
                    chatController.recallMessage(session.groupMembers);
                    //刷新人员列表
                    if (roleListAdapter != null) {
                        roleListAdapter.setUsers(chatController.getUsers());
                    }
                    if (aiRoleListAdapter != null) {
                        aiRoleListAdapter.setRoles(chatController.getUsers());
                    }
                }
            } else if (requestCode == 21 && data != null) {
                String extraData = data.getStringExtra("GuessSelectMemberStr");
                //  更新人员列表
                chatController.recallMessage(extraData);
            } else if (requestCode == 12 && data != null) {
                Uri photoUri = data.getData();
                if (photoUri == null) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                String imagePath = ImagePicker.INSTANCE.getPathFromUri(this, photoUri);
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                showLoading();
                // The upload result goes to onImageUploaded together with the local path, which is
                // later read for the image size.
                QiniuUtils.Companion.uploadImage(this, imagePath, (code, msg, url) -> this.onImageUploaded(imagePath, code, msg, url));
            } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                String imagePath = resultUri.getPath();
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                showLoading();
                QiniuUtils.Companion.uploadImage(this, imagePath, (code, msg, url) -> this.onUriImageUploaded(imagePath, code, msg, url));
            }
        } else if (UCrop.RESULT_ERROR == resultCode && data != null) {
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                cropError.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //update title
        ItemSession sessionTmp = DbManager.getInstance().getSession(session.sessionId);
        if (sessionTmp != null) {
            session.title = sessionTmp.title;
            binding.menuTitle.setText(sessionTmp.title);
            if (session.sessionType != sessionTmp.sessionType) {
                //session type changed, use the stored session
                session = sessionTmp;
            }
        }
        PendingAdManager.getInstance().showPendingAd(chatController);
    }

    @Override
    public void onBackPressed() {
        if (keyboardHeight > 0) {
            Utils.forceHideKeyboard(this);
            return;
        }

        //是否加载框弹出
        if(isLoadingShowing()){
            dismissLoading();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onGiftSent(HttpSendGiftBean bean) {
        if (bean == null) {
            return;
        }
        if (chatController != null) {
            AIGiftMsgBean giftMsg = new AIGiftMsgBean();
            giftMsg.imageUrl = bean.getImageUrl();
            giftMsg.text = bean.getText();
            giftMsg.intimacy = bean.getIntimacy();
            giftMsg.messageId = bean.getMessageId();
            chatController.sendGiftMessage(giftMsg, chatController.getPeerUser());
            if (bean.getGiftMsg() != null) {
                //发送礼物消息
                chatController.sendGiftMessage(bean.getGiftMsg(), null);
            }
            //AI反馈消息
            if (bean.getMsgList() != null && !bean.getMsgList().isEmpty()) {
                for (AICompletionResp.GuideInfoBean guideInfo : bean.getMsgList()) {
                    if (!TextUtils.isEmpty(guideInfo.getText())) {
                        //显示系统文本消息
                        addSystemMessage(guideInfo.getText(), guideInfo.getOpt());
                    }
                }

            }
        }
    }

    @Override
    public void onPluginSelected(int action) {
        switch (action) {
            case 1:
                if (chatController.isLoading()) {
                    return;
                }
                pickImage();
                break;
            case 2:
                showSendMediaMenu();
                break;
            case 3:
                showReceiveMediaMenu();
                break;
            case 4:
                pickMediaTime();
                break;
            case 5:
                pickTimeTip();
                break;
            case 6:
                if (chatController.isLoading()) {
                    return;
                }
                showResetAiDialog();
                break;
            case 7:
                // Case 7 first fetches VIP info, then opens the long-memory dialog with whether
                // that info grants "long_memory".
                Utils.fetchVipInfo(new Utils.VipInfoCallbackAdapter() {
                    @Override
                    public void onVipInfo(@Nullable FMInfo.VipInfoBean bean) {
                        showLongMemoryDialog(FMInfo.hasRight(bean, "long_memory"));
                    }
                });
                break;
            case 8:
                requestAiReply();
                break;
            case 9:
                pickServerTime();
                break;
            case 10:
                MemoryLibraryActivity.start(this, 1, session.sessionId, session.recommend);
                break;
            case 11:
                if (FMInfo.hasRightLocal("switch_characters")) {
                    CharacterSwitchActivity.start(this, session.sessionId,
                            session.sessionType == SessionType.GROUP_AI.getType());
                    break;
                }
                ToastUtil.show(getString(R.string.unlock_ai_enhancement_pack));
                AIRoleStoryNavigator.openVipWithType(this, "character_switch", 1);
                break;
            case 12:
            case 20:
                setNormalMode(true, -1);
                break;
            case 13:
                LanguageStyleSettingActivity.start(this, session.sessionId);
                break;
            case 14:
                LargeModelSwitchActivity.start(this, session.sessionId);
                break;
            case 15:
                DramaListWithPreviewActivity.start(this, 0L, true);
                break;
            case 17:
                setScreenshotMode(true, -1);
                break;
            case 18:
                showChatSettingsMenu();
                break;
            case 19:
                requestAiSuggestion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onModeChanged(int size) {
        AppSettings.getInstance().setMode(size);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFaceSelected(@Nullable HttpEIFListBean.FaceBean bean) {
        if (bean == null) {
            return;
        }
        if (chatController != null) {
            chatController.sendAiMessage(bean.imageUrl, bean.title, null);
        }
    }

    @Override
    public void onScaleChanged(int size) {
        AppSettings.getInstance().setScaleIndex(size);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuggestionPicked(boolean edit, String text) {
        if (edit) {
            hidePluginContainer();
            binding.inputEt.setText(text);
            binding.inputEt.setSelection(text.length());
            binding.inputEt.requestFocus();
            binding.inputEt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(binding.inputEt);
                }
            }, 200L);
        } else {
            chatController.sendTextInput(text, UUID.randomUUID().toString(), 0);
        }
    }

    /**
     * Linear search by msgID; only the first match is deleted, and an unknown id does nothing.
     */
    public void deleteMessageById(String msgId) {
        List<ItemMessage> messages = messageAdapter.getMessages();
        if (messages == null) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            ItemMessage message = messages.get(i);
            if (TextUtils.equals(message.msgID, msgId)) {
                deleteMessage(message, i);
                break;
            }
        }
    }

    /**
     * Focus is cleared before asking for an AI reply, so the focus listener does not reopen the
     * keyboard. A confirmed reply's text is shown as a system message with an empty opt.
     */
    public final void requestAiReply() {
        binding.inputEt.clearFocus();
        chatController.pushAiReply("", new AiReplyCallback() {
            @Override
            public void onCancel(String text) {}

            @Override
            public void onConfirm(String result, String text) {
                addSystemMessage(text, "");
            }
        });
    }

    /**
     * Sets the ServerTime clock from a picked date and time, defaulting to now. onDestroy resets
     * this offset.
     */
    public final void pickServerTime() {
        DatePickerDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setCancelable(true)
                .setDefaultTime(System.currentTimeMillis())
                .setDisplayType(new int[]{3, 4})
                .setPickListener(new DatePickListener() {
                    @Override
                    public void onPicked(long date) {
                        ServerTime.getInstance().setServerTime(date);
                    }
                }).show();
    }

    /**
     * Checks the position against the adapter count before removing, then archives with code 3.
     * Example: 10 items and position 10 → nothing is removed and the position is reported.
     */
    public final void deleteMessage(ItemMessage message, int position) {
        if (position >= 0 && position < messageAdapter.getItemCount()) {
            messageAdapter.removeMessage(message, position);
            chatController.saveMessageToArchive(3, message, position);
            return;
        }
        ErrorLogger2.reportMessage("[deleteOne]position out of range: " + position);
    }

    /**
     * Both horizontal strips wrap the list from chatController.getUsers(). A tap reads that list
     * again by position and makes the tapped user the one who sends.
     */
    public final void initRoleLists() {
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        roleListAdapter = new ChatRoleListAdapter(chatController.getUsers());
        roleListAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                chatController.setChatUser(chatController.getUsers().get(position));
            }
        });
        binding.rvMember.setAdapter(roleListAdapter);
        binding.rvMemberAI.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        aiRoleListAdapter = new ChatAIRoleListAdapter(chatController.getUsers());
        aiRoleListAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                chatController.setChatUser(chatController.getUsers().get(position));
            }
        });
        binding.rvMemberAI.setAdapter(aiRoleListAdapter);
        binding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiftDialog();
            }
        });
        // The emoji button is only made visible for PRIVATE_USER_ROLE sessions; other types keep
        // the layout's default visibility.
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) {
            binding.ivEmoji.setVisibility(View.VISIBLE);
        }
        binding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The send button appears as soon as the field has any character, spaces included,
                // and hides when it is empty.
                binding.sendBtn.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        binding.inputEt.setOnClickListener(this::onInputClick);
        // Gaining focus closes the plugin panel so the keyboard and panel are not open together.
        // The list scrolls to the end once the keyboard is up.
        binding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                hidePluginContainer();
                Utils.showKeyboardThen(binding.inputEt, ChatActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom(true);
                    }
                });
            }
        });
        binding.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME send action
                if (actionId == 4) {
                    binding.sendBtn.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.sendBtn.setOnClickListener(this::onSendClick);
        binding.inputMore.setOnClickListener(this::onPluginClick);
        binding.ivEmoji.setOnClickListener(this::onFaceClick);
        int keyboardThreshold = DensityUtil.dp2px(this, 20);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new OnApplyWindowInsetsListener() {
            @Override
            @NonNull
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
                // Example with a 20 dp threshold at density 3 (60 px): an IME inset of 0 hides the
                // bottom bar and 800 shows it. The input bar margin follows the keyboard only
                // while the input has focus.
                keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                // keep the input bar above the keyboard
                if (binding != null && binding.inputEt.isFocused()) {
                    ViewGroup.LayoutParams layoutParams = binding.bottomCl.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        params.bottomMargin = keyboardHeight;
                        binding.bottomCl.setLayoutParams(params);
                    }
                }
                chatController.setBottomBarVisible(keyboardHeight > keyboardThreshold);
                // The status-bar inset sizes topSpace only while topSpace is visible, so the bar
                // drawn by the screenshot modes sits below the status bar.
                int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                if (binding != null && binding.topSpace.getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams layoutParams = binding.topSpace.getLayoutParams();
                    layoutParams.height = top;
                    binding.topSpace.setLayoutParams(layoutParams);
                }
                return insets;
            }
        });
    }

    /**
     * Empty input is ignored. With no message under edit, a new text is sent under a fresh UUID.
     * Otherwise the edited message is sent and onEditMessageSent finishes the edit.
     */
    public void sendText() {
        String text = binding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (editingMessage == null) {
                chatController.sendTextInput(text, UUID.randomUUID().toString(), 0);
            } else {
                chatController.sendTextMessage(editingMessage, text, message -> onEditMessageSent(message));
            }
        }
    }

    public void appendMessage(ItemMessage message) {
        appendMessageAndSave(message, true);
    }

    //  插入一条消息
    public void insertMessageAt(ItemMessage message, int position, boolean isSaveToDb) {
        chatController.saveMessageToArchive(1, message, position);

        boolean isToBottom = position == messageAdapter.getItemCount();
        if (isSaveToDb) {
            //insert into database
            DbManager.getInstance().saveMessage(message);
            if (isToBottom) {
                //插入最后时，才更新会话
                ItemSession dbSession = DbManager.getInstance().getSession(message.sessionId);
                if (dbSession != null) {
                    dbSession.lastTime = message.createTimestamp;
                    dbSession.description = BaseMsgBody.getMessageDes(message);
                    DbManager.getInstance().updateSession(dbSession);
                }
            }
        }
        messageAdapter.insertMessage(message, position);

        if (isToBottom) {
            scrollToLast(false, false);
        }
    }

    /**
     * Always archives and appends. Only with updateSession true is the message stored, the paging
     * offset bumped and the stored session's lastTime set to the current clock rather than to the
     * message time.
     */
    public void appendMessageAndSave(ItemMessage message, boolean updateSession) {
        chatController.saveMessageToArchive(1, message, -1);
        if (updateSession) {
            //insert into database
            DbManager.getInstance().saveMessage(message);
            // The stored row moves the paging offset too, so older pages do not repeat it.
            loadedCount++;

            ItemSession dbSession = DbManager.getInstance().getSession(message.sessionId);
            if (dbSession != null) {
                dbSession.lastTime = System.currentTimeMillis();
                dbSession.description = BaseMsgBody.getMessageDes(message);
                DbManager.getInstance().updateSession(dbSession);
            }
        }
        messageAdapter.appendMessage(message);
        scrollToLast(false, false);
    }

    /**
     * While the controller is loading, a send shows a system message instead and the typed text
     * stays in the field.
     */
    public final void onSendClick(View v) {
        if (chatController.isLoading()) {
            addSystemMessage(AppHolder.getString2(R.string.person_35), null);
            return;
        }
        sendText();
    }

    public final void onInputClick(View v) {
        hidePluginContainer();
        Utils.showKeyboardThen(binding.inputEt, this, new Runnable() {
            @Override
            public void run() {
                scrollToBottom(true);
            }
        });
    }

    public final void onPluginClick(View v) {
        showPluginFragment("ChatPluginPagerFragment");
    }

    public final void onFaceClick(View v) {
        showPluginFragment("FaceFragment");
    }

    public final void onMediaClick(View v) {
        chatController.showMoreMenu();
    }

    public final void hidePluginContainer() {
        binding.pluginContainer.setVisibility(View.GONE);
    }

    /**
     * Ends an edit: archives with code 2, redraws the row, clears the input and editingMessage,
     * then scrolls to wherever the message sits in the adapter.
     */
    public final void onEditMessageSent(ItemMessage message) {
        //刷新当前修改
        chatController.saveMessageToArchive(2, message, -1);
        // update in adapter
        messageAdapter.refreshMessage(message);
        //reset editing
        binding.inputEt.setText("");// clear text
        editingMessage = null;
        //scroll to this message
        int msgIndex = messageAdapter.indexOfMessage(message);
        scrollToMessage(msgIndex, true, true);
    }

    /**
     * Kotlin upload callback, hence the Unit return type with null. A nonzero code shows the
     * server message. On success the image is sent only if the activity is alive and the URL
     * non-empty, with width and height read from the local file.
     */
    public final Unit onImageUploaded(String path, Integer code, String msg, String url) {
        dismissLoading();

        if (code != 0) {
            ToastUtil.show(msg);
            return null;
        }
        //send message
        if (!isFinishing() && !isDestroyed()) {
            if (chatController != null && !TextUtils.isEmpty(url)) {
                int[] imageSize = ImageUtils.getSize(path);
                chatController.sendImageMessage(url, imageSize[0], imageSize[1]);
            }
        }

        return null;
    }

    public final Unit onUriImageUploaded(String path, Integer code, String msg, String url) {
        dismissLoading();

        if (code != 0) {
            ToastUtil.show(msg);
            return null;
        }
        //send message
        if (!isFinishing() && !isDestroyed() && chatController != null && !TextUtils.isEmpty(url)) {
            int[] imageSize = ImageUtils.getSize(path);
            chatController.sendImageMessage(url, imageSize[0], imageSize[1]);
        }
        return null;
    }

    /**
     * Reads up to 20 messages through getMessagesOfType. An empty result ends with a toast.
     * Otherwise the messages are posted to the reply-completion endpoint.
     */
    public final void requestAiSuggestion() {
        showLoading();
        DbManager.getInstance().getMessagesOfType(session.sessionId, 20, new DbManager.ResultCallback<ItemMessageResp>() {
            @Override
            public void onSuccess(ItemMessageResp pojo) {
                if (pojo.messages.isEmpty()) {
                    dismissLoading();
                    ToastUtil.show(R.string.chat_88);
                    return;
                }
                // Type 2 for person-AI sessions, or when self and peer share a chatId. Otherwise
                // type 1.
                int type = SessionType.isPersonAI(session.sessionType) ? 2 : 1;
                if (type == 1 && (chatController.getPeerUser() != null && chatController.getSelfUser() != null)) {
                    //自己和对方是同一个用户时，type改为2
                    if (TextUtils.equals(chatController.getSelfUser().chatId, chatController.getPeerUser().chatId)) {
                        type = 2;
                    }
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", type);
                params.put("chatId", session.sessionId);
                params.put("messageList", ReplyCompletionReqBean.genListByMsgList(pojo.messages));
                ApiClient.getInstance().postWithParams(HttpReplyCompletionBean.class, "talkmaker/reply/completion", params, new HttpCallback<HttpReplyCompletionBean>() {
                    @Override
                    public void onSuccess(int requestCode, @Nullable String requestPath, @Nullable HttpReplyCompletionBean bean, @Nullable String userData) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoading();
                        // Only a list of exactly three suggestions is shown. A null bean, a null
                        // list or any other count gets the failure toast.
                        if (bean == null || bean.contentList == null || bean.contentList.size() != 3) {
                            ToastUtil.show(R.string.chat_89);
                        } else {
                            ChatAISuggestionFragment.show(getSupportFragmentManager(), bean.contentList);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, @Nullable String errorDesc, @Nullable HttpReplyCompletionBean bean, @Nullable String userData) {
                        dismissLoading();
                        ToastUtil.showOrDefault(errorDesc, AppHolder.getString2(R.string.api_net_error));
                        // Beyond the toast, error code 34049 also opens the VIP page for the
                        // AI-suggestion feature.
                        if (errorCode == 34049) {
                            //跳转到会员页面
                            AIRoleStoryNavigator.openVipWithType(ChatActivity.this, "chat_ai_suggestion", 0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable exception) {
                        dismissLoading();
                        ToastUtil.show(R.string.api_net_error);
                    }
                });
            }

            @Override
            public void onError(int ret, String msg) {
                dismissLoading();
                ToastUtil.show(R.string.chat_89);
            }
        });

    }

    /**
     * Each non-null bean becomes a type-1 text message with ids turned into strings, is prepared
     * by the controller and stored. The latest page is then reloaded and replaces the adapter
     * list, even when the input list is null or empty.
     */
    public void insertUnreadMessages(@Nullable List<MessageUnreadRespBean.MessageBean> list) {
        DbManager dbManager = DbManager.getInstance();
        if (list != null && !list.isEmpty()) {
            for (MessageUnreadRespBean.MessageBean bean : list) {
                if (bean != null) {
                    ItemMessage message = new ItemMessage(1);
                    message.senderUid = String.valueOf(bean.getSendUid());
                    message.createTimestamp = bean.getCreateTimestamp();
                    message.msgID = String.valueOf(bean.getMessageId());
                    message.setMsgBodyObj(new MsgBodyText(bean.getText()));
                    message.receiverUid = String.valueOf(bean.getToUid());
                    setMessageCommonInfo(message);
                    dbManager.saveMessage(message);
                }
            }
        }
        dbManager.getLatestMessages(session.sessionId, new DbManager.ResultCallback<ItemMessageResp>() {
            @Override
            public void onSuccess(ItemMessageResp pojo) {
                onMessagesLoaded(pojo.messages, pojo.hasMore);
            }

            @Override
            public void onError(int ret, String msg) {
                Logger.warn(msg);
            }
        });
    }

    /**
     * Replaces the whole list, so the paging offset restarts at its size. Pull-to-refresh is
     * disabled when nothing older exists.
     */
    public void onMessagesLoaded(List<ItemMessage> messages, boolean hasMore) {
        SessionHelper.updateTimeFlags(messages);
        messageAdapter.setMessages(messages);
        loadedCount = messages.size();
        if (!hasMore) {
            binding.refreshLayout.setEnableRefresh(false);
        }
        scrollToBottom(true);
    }

    //показать диалоговое окно настроек чата
    public final void showChatSettingsMenu() {
        ArrayList<UserTypeMenuBean> list = new ArrayList<>();
        list.add(new UserTypeMenuBean(1, AppHolder.getString2(R.string.chat_86)));
        list.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.chat_87)));

        createUserTypeMenuDialog(this, getSupportFragmentManager())
                .setShowTitleLayout(false)
                .setData(list)
                .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean item) {
                        return item.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean item) {
                        return super.getNormalColor(holder, item);
                    }
                })
                .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment fragment, int position, UserTypeMenuBean item) {
                        fragment.dismissAllowingStateLoss();

                        hidePluginContainer();
                        Utils.forceHideKeyboard(ChatActivity.this);
                        if (item.menuType == 1) {
                            //字体尺寸配置
                            ChatFontSizeSettingFragment.showFontSizeDialog(getSupportFragmentManager());
                        } else if (item.menuType == 2) {
                            //图片尺寸配置
                            ChatImageSizeSettingFragment.showImageSizeDialog(getSupportFragmentManager());
                        }
                    }
                }).show();
    }

    //показать диалоговое окно для выбора режима отправки медиафайлов
    public final void showSendMediaMenu() {
        ArrayList<MediaTypeMenuBean> list = new ArrayList<>();
        list.add(new MediaTypeMenuBean(8, AppHolder.getString2(R.string.chat_83)));
        list.add(new MediaTypeMenuBean(3, AppHolder.getString2(R.string.chat_84)));
        list.add(new MediaTypeMenuBean(4, AppHolder.getString2(R.string.chat_85)));
        showMediaTypeDialog(list);
    }

    //показать диалоговое окно для выбора типа отправки медиа
    public final void showReceiveMediaMenu() {
        ArrayList<MediaTypeMenuBean> list = new ArrayList<>();
        list.add(new MediaTypeMenuBean(9, AppHolder.getString2(R.string.chat_83)));
        list.add(new MediaTypeMenuBean(6, AppHolder.getString2(R.string.chat_84)));
        list.add(new MediaTypeMenuBean(7, AppHolder.getString2(R.string.chat_85)));
        showMediaTypeDialog(list);
    }

    /**
     * Codes 8 and 9 pick a date that becomes the call message's time string. Any other code is
     * added at once with a null time.
     */
    public final void showMediaTypeDialog(ArrayList<MediaTypeMenuBean> list) {
        createMediaTypeMenuDialog(this, getSupportFragmentManager())
                .setShowTitleLayout(false)
                .setData(list)
                .setAdapter(new NormalDialogListAdapter<MediaTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(MediaTypeMenuBean item) {
                        return item.name;
                    }
                })
                .setItemClickListener(new ItemClickListener<MediaTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment fragment, int position, MediaTypeMenuBean item) {
                        fragment.dismissAllowingStateLoss();
                        int mediaType = item.mediaType;
                        if (mediaType != 9 && mediaType != 8) {
                            addCallMessage(mediaType, null);
                        } else {
                            pickDate(mediaType);
                        }
                    }
                }).show();
    }

    //Выбор времени
    public final void pickDate(int mediaType) {
        DatePickerDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setCancelable(true)
                .setDisplayType(new int[]{3, 4, 5})
                .setPickListener(new DatePickListener() {
                    @Override
                    public void onPicked(long date) {
                        callAddCallMessageWith(mediaType, date);
                    }
                }).show();
    }

    private void callAddCallMessageWith(int mediaType, long date) {
        addCallMessage(mediaType, MsgBodyCall.timeMillsToStr(date));
    }

    /**
     * Media time uses mediaType 1, which onMessageClick lets the user re-edit together with 8 and
     * 9.
     */
    public final void pickMediaTime() {
        pickDate(1);
    }

    /**
     * 显示并选择时间标签，然后插入
     */
    public final void pickTimeTip() {
        // Uses display types 0, 1 and 2, the same set onMessageClick uses when such a tip is
        // edited later.
        DatePickerDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setCancelable(true)
                .setDisplayType(new int[]{0, 1, 2})
                .setPickListener(new DatePickListener() {
                    @Override
                    public void onPicked(long date) {
                        addTimeTip(date);
                    }
                }).show();
    }

    //  取截图主题
    public final void fetchShotTopic(boolean copyTopic, ResultCallback callback) {
        if (TextUtils.isEmpty(shotTopic)) {
            CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
                @Override
                public void onFailure() {
                    ToastUtil.show(R.string.api_net_error);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onSuccess(@Nullable MixClientRespBean bean) {
                    if (bean != null) {
                        CustomServiceLoader.getInstance().saveMixClient(bean);
                        MixClientRespBean.ShotTopics topics = MixClientRespBean.ShotTopics.parseStr(bean.topics);
                        if (topics != null) {
                            shotTopic = topics.getTopicBySessionType(session.sessionType);
                            if (copyTopic) {
                                Utils.copyToClipboard(shotTopic);
                            }
                            if (callback != null) {
                                callback.onSuccess(shotTopic);
                            }
                            return;
                        }
                    }
                    if (callback != null) {
                        ToastUtil.show(R.string.api_net_error);
                        callback.onFailure();
                    }
                }
            });
        } else {
            if (copyTopic) {
                Utils.copyToClipboard(shotTopic);
            }
            if (callback != null) {
                callback.onSuccess(shotTopic);
            }
        }
    }

    /**
     * Result of fetchShotTopic. onSuccess receives the topic for this session type, and onFailure
     * runs after an error toast.
     */
    public interface ResultCallback {
        void onFailure();

        void onSuccess(String topic);
    }

    //  设置截图模式和正常模式，这二种模式是互斥的，只能有一种模式
    public final void setScreenshotMode(boolean mode, int selectPosition) {
        hidePluginContainer();
        messageAdapter.setScreenshotMode(mode);
        if (mode) {
            screenshotMode = true;
            binding.gpShot.setVisibility(View.VISIBLE);
            //  Google Play不支持这几种截图，隐藏
            if (GooglePlayChecker.isGooglePlay()) {
                binding.tvShotRedbook.setVisibility(View.GONE);
                binding.tvShotDy.setVisibility(View.GONE);
                binding.tvShotKs.setVisibility(View.GONE);
                binding.tvShotSph.setVisibility(View.GONE);
                binding.tvShotTt.setVisibility(View.VISIBLE);
            } else {
                binding.tvShotRedbook.setVisibility(View.VISIBLE);
                binding.tvShotDy.setVisibility(View.VISIBLE);
                binding.tvShotKs.setVisibility(View.VISIBLE);
                binding.tvShotSph.setVisibility(View.VISIBLE);
                binding.tvShotTt.setVisibility(View.GONE);
            }
            binding.tvShotSetting.setVisibility(View.GONE);
            binding.tvShotTitle.setText(R.string.chat_71);
            binding.tvShotDes.setText(R.string.chat_77);
            binding.topSpace.setBackgroundColor(getColor(R.color.BgColor));
            if (selectPosition > -1) {
                messageAdapter.selectToPosition(selectPosition);
            }
            binding.tvShotArchive.setVisibility(archiveEnabled ? View.VISIBLE : View.GONE);
        } else {
            binding.gpShot.setVisibility(View.GONE);
            binding.topSpace.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Same bar as setScreenshotMode, but screenshotMode is always cleared here and the settings
     * button is shown. Because of this, takeScreenshot picks ChatScreenshotManager2 after this
     * call, and setNormalMode(false, -1) is the call that fully leaves either mode.
     */
    public final void setNormalMode(boolean mode, int selectPosition) {
        hidePluginContainer();

        messageAdapter.setScreenshotMode(mode);

        screenshotMode = false;
        if (mode) {
            binding.gpShot.setVisibility(View.VISIBLE);
            //  Google Play不支持这几种截图，隐藏
            if (GooglePlayChecker.isGooglePlay()) {
                binding.tvShotRedbook.setVisibility(View.GONE);
                binding.tvShotDy.setVisibility(View.GONE);
                binding.tvShotKs.setVisibility(View.GONE);
                binding.tvShotSph.setVisibility(View.GONE);
                binding.tvShotTt.setVisibility(View.VISIBLE);
            } else {
                binding.tvShotRedbook.setVisibility(View.VISIBLE);
                binding.tvShotDy.setVisibility(View.VISIBLE);
                binding.tvShotKs.setVisibility(View.VISIBLE);
                binding.tvShotSph.setVisibility(View.VISIBLE);
                binding.tvShotTt.setVisibility(View.GONE);
            }
            binding.tvShotSetting.setVisibility(View.VISIBLE);
            binding.tvShotTitle.setText(R.string.chat_70);
            binding.tvShotDes.setText(R.string.chat_76);
            binding.topSpace.setBackgroundColor(getColor(R.color.BgColor));

            if (selectPosition > -1) {
                messageAdapter.selectToPosition(selectPosition);
            }
            binding.tvShotArchive.setVisibility(archiveEnabled ? View.VISIBLE : View.GONE);
        } else {
            binding.gpShot.setVisibility(View.GONE);
            binding.topSpace.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Wires the screenshot bar's buttons. Every share button first ensures a topic, copied to the
     * clipboard, and only then takes the shot, so a failed topic fetch means no screenshot.
     */
    public final void initClickListeners() {
        binding.ivShotExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNormalMode(false, -1);
            }
        });

        binding.tvShotReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageAdapter.resetSelection();
            }
        });

        binding.tvShotSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreenshotMenu();
            }
        });

        binding.tvShotCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cached topic, the fetch starts and the copied toast shows right away.
                // With a cached topic the fetch completes inside the call, so the loading dialog
                // is dismissed as soon as it appears.
                if (TextUtils.isEmpty(shotTopic)) {
                    fetchShotTopic(true, null);
                    ToastUtil.show(getString(R.string.setting_device_id_rst));
                } else {
                    showLoading();
                    fetchShotTopic(true, new ResultCallback() {
                        @Override
                        public void onFailure() {
                            dismissLoading();
                        }

                        @Override
                        public void onSuccess(String topic) {
                            dismissLoading();
                            ToastUtil.show(getString(R.string.setting_device_id_rst));
                        }
                    });
                }
            }
        });

        binding.tvShotDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchShotTopic(true, new ResultCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(String topic) {
                        takeScreenshot(BaseScreenManager.ShotType.DOWNLOAD);
                    }
                });
            }
        });

        binding.tvShotArchive.setOnClickListener(new ChatActivity$ArchiveClickListener(this));

        binding.tvShotRedbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchShotTopic(true, new ResultCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(String topic) {
                        takeScreenshot(BaseScreenManager.ShotType.RED_BOOK);
                    }
                });
            }
        });
        binding.tvShotDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchShotTopic(true, new ResultCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(String topic) {
                        takeScreenshot(BaseScreenManager.ShotType.DOU_YIN);
                    }
                });
            }
        });
        binding.tvShotKs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchShotTopic(true, new ResultCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(String topic) {
                        takeScreenshot(BaseScreenManager.ShotType.KUAI_SHOU);
                    }
                });
            }
        });
        binding.tvShotSph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchShotTopic(true, new ResultCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(String topic) {
                        takeScreenshot(BaseScreenManager.ShotType.SHI_PIN_HAO);
                    }
                });
            }
        });
        binding.tvShotTt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchShotTopic(true, new ResultCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(String topic) {
                        takeScreenshot(BaseScreenManager.ShotType.TikTok);
                    }
                });
            }
        });

        //  首先取截图topic
        fetchShotTopic(false, null);
    }

    //  截图
    public final void takeScreenshot(BaseScreenManager.ShotType shotType) {
        if (messageAdapter == null) {
            return;
        }
        if (messageAdapter.getSelectionStart() == -1 || messageAdapter.getSelectionEnd() == -1) {
            ToastUtil.show(R.string.chat_78);
            return;
        }

        String needPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needPermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            needPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        int permissionStatus = PermissionChecker.checkSelfPermission(this, needPermission);
        if (PackageManager.PERMISSION_GRANTED != permissionStatus) {
            ActivityCompat.requestPermissions(this, new String[]{needPermission}, 0x0A);
            return;
        }

        showLoading();
        // The bitmap comes from the RecyclerView drawing cache, which createBitmap turns on and
        // release turns off again.
        BaseScreenManager.ShotBitmapProvider bitmapProvider = new BaseScreenManager.ShotBitmapProvider() {
            @Override
            public void release() {
                binding.recyclerView.setDrawingCacheEnabled(false);
            }

            @Override
            public Bitmap createBitmap() {
                binding.recyclerView.setDrawingCacheEnabled(true);
                binding.recyclerView.buildDrawingCache(true);
                return binding.recyclerView.getDrawingCache();
            }
        };
        final BaseScreenManager manager;
        // screenshotMode chooses the manager: ChatScreenshotManager after setScreenshotMode(true),
        // ChatScreenshotManager2 after setNormalMode.
        if (screenshotMode) {
            manager = new ChatScreenshotManager(binding.recyclerView, messageAdapter, bitmapProvider);
        } else {
            manager = new ChatScreenshotManager2(binding.recyclerView, messageAdapter, bitmapProvider);
        }
        manager.startArchive(shotType, new BaseScreenManager.ShotResultListener() {
            @Override
            public void onResult(BaseScreenManager.ShotType shotType, boolean isSuccess) {
                // The result is handled on the UI thread because handleResult changes views and
                // dialogs.
                ChatActivity.this.runOnUiThread(() -> {
                    handleResult(manager, shotType, isSuccess);
                });
            }

            // Drops the listener, exits the bar through setNormalMode(false), which also clears
            // screenshotMode, and closes loading. A download shows one of four toasts chosen by
            // isAvailable and success. Other types launch the target app by package name.
            private void handleResult(BaseScreenManager manager, BaseScreenManager.ShotType shotType, boolean isSuccess) {
                manager.clearListener();
                //退出截图模式
                setNormalMode(false, -1);
                hidePluginContainer();
                dismissLoading();
                if (shotType == BaseScreenManager.ShotType.DOWNLOAD) {
                    if (manager.isAvailable()) {
                        ToastUtil.show(isSuccess ? R.string.chat_79 : R.string.chat_80);
                    } else {
                        ToastUtil.show(isSuccess ? R.string.chat_81 : R.string.chat_82);
                    }
                } else if (shotType == BaseScreenManager.ShotType.RED_BOOK) {
                    Utils.launchApp(ChatActivity.this, "com.xingin.xhs");
                } else if (shotType == BaseScreenManager.ShotType.DOU_YIN) {
                    Utils.launchApp(ChatActivity.this, "com.ss.android.ugc.aweme");
                } else if (shotType == BaseScreenManager.ShotType.KUAI_SHOU) {
                    Utils.launchApp(ChatActivity.this, "com.kuaishou.nebula");
                } else if (shotType == BaseScreenManager.ShotType.SHI_PIN_HAO) {
                    Utils.launchApp(ChatActivity.this, "com.tencent.mm");
                } else if (shotType == BaseScreenManager.ShotType.TikTok) {
                    Utils.launchApp(ChatActivity.this, "com.zhiliaoapp.musically");
                }
            }
        });
    }

    /**
     * The ad SDK is initialised once per process; a ready provider skips the call.
     */
    public final void loadAd() {
        if (DelegatingAdProvider.getInstance().isReady()) {
            return;
        }

        DelegatingAdProvider.getInstance().initSdk(getApplicationContext(), getString(R.string.app_name), getString(R.string.csj_ad_id), AppConfig2.flagTwo);
    }

    /**
     * Builds the long-press menu item by item. Group-game sessions get no menu. Copy and edit
     * apply to type 1, edit to type 4, and tag edit to type 5. Time, resend and send-fail items
     * are left out in any AI session. Screenshot and delete are always added.
     */
    public final void showMessageMenu(View anchorView, int menuType, ItemMessage message, int position) {
        //群组游戏
        if (session.sessionType == SessionType.GROUP_GAME.getType()) {
            return;
        }
        boolean bFan = SessionType.isPersonAI(session.sessionType);
        boolean bImmersive = SessionType.isAnyAI(session.sessionType);
        ArrayList<UserTypeMenuPopupBean> list = new ArrayList<>();
        if (message.msgType == 1) {
            //是否显示续写和再来一句
            if (bFan) {
                // Example: 6 messages, menu opened at position 4, and message 5 is type 4 →
                // hasSystemAfter is true, so the next-to-last message still counts as last for the
                // continue and again items.
                boolean hasSystemAfter = false;
                int size = messageAdapter.getMessages().size();
                if (size >= 2) {
                    if (position == size - 2) {
                        if (messageAdapter.getMessages().get(size - 1).msgType == 4) {
                            hasSystemAfter = true;
                        }
                    }
                }
                if (!SessionHelper.isSystemUid(message.senderUid) && !replying) {
                    //最后一条（或后面只有系统消息）可以显示续写/再来一句
                    if (position == messageAdapter.getMessages().size() - 1 || hasSystemAfter) {
                        list.add(new UserTypeMenuPopupBean(12, AppHolder.getString2(R.string.chat_62), R.drawable.ic_chat_pop_menu_go_on));
                        list.add(new UserTypeMenuPopupBean(8, AppHolder.getString2(R.string.chat_63), R.drawable.ic_chat_pop_menu_again));
                    }
                }
            }
            list.add(new UserTypeMenuPopupBean(1, AppHolder.getString2(R.string.chat_64), R.drawable.ic_chat_pop_menu_copy));
            //检查可不可以显示编辑
            if (session.sessionType != SessionType.PRIVATE_AI_ROLE_ACTOR.getType()) {
                list.add(new UserTypeMenuPopupBean(3, AppHolder.getString2(R.string.chat_65), R.drawable.ic_chat_pop_menu_edit));
            }
        } else if (message.msgType == 4) {
            list.add(new UserTypeMenuPopupBean(3, AppHolder.getString2(R.string.chat_65), R.drawable.ic_chat_pop_menu_edit));
        }
        //是否显示时间修改
        if (BaseMsgBody.canShowTimeBubble(message.msgType) && !bImmersive) {
            list.add(new UserTypeMenuPopupBean(4, AppHolder.getString2(R.string.chat_66), R.drawable.ic_chat_pop_menu_time));
        }
        if (!bImmersive) {
            //是否显示重发
            if (message.sendFailFlag) {
                list.add(new UserTypeMenuPopupBean(6, AppHolder.getString2(R.string.chat_67), R.drawable.ic_chat_pop_menu_error));
            } else if (BaseMsgBody.canShowSendFail(message.msgType)) {
                //是否显示发送失败
                list.add(new UserTypeMenuPopupBean(5, AppHolder.getString2(R.string.chat_68), R.drawable.ic_chat_pop_menu_error));
            }
        }

        if (message.msgType == 5) {
            //时间标签修改
            list.add(new UserTypeMenuPopupBean(9, AppHolder.getString2(R.string.chat_65), R.drawable.ic_chat_pop_menu_edit));
        }
        if (session.sessionType == SessionType.PRIVATE_USER_ROLE.getType() || session.sessionType == SessionType.GROUP.getType()) {
            //当前位置插入聊天
            list.add(new UserTypeMenuPopupBean(14, AppHolder.getString2(R.string.chat_69), R.drawable.ic_chat_pop_menu_insert_bottom));
        }
        //  存档
        if ((bFan || session.sessionType == SessionType.PRIVATE_USER_ROLE.getType()) && archiveEnabled) {
            list.add(new UserTypeMenuPopupBean(13, AppHolder.getString2(R.string.msg_shot_archive), R.drawable.ic_chat_pop_menu_shot_archive));
        }
        //截图
        list.add(new UserTypeMenuPopupBean(7, AppHolder.getString2(R.string.chat_70), R.drawable.ic_chat_pop_menu_shot));
        list.add(new UserTypeMenuPopupBean(11, AppHolder.getString2(R.string.chat_71), R.drawable.ic_chat_pop_menu_video_shot));
        if (message.msgType == 1 && !SessionHelper.isSystemUid(message.senderUid)
                && (SessionType.isPersonAI(session.sessionType) || session.sessionType == SessionType.PRIVATE_AI_ROLE_ACTOR.getType())) {
            list.add(new UserTypeMenuPopupBean(10, AppHolder.getString2(R.string.person_23), R.drawable.ic_chat_pop_menu_report));
        }

        //删除
        list.add(new UserTypeMenuPopupBean(2, AppHolder.getString2(R.string.chat_43), R.drawable.ic_chat_pop_menu_del));

        // The popup object is shared, so an open menu is dismissed before it is shown again at the
        // new anchor.
        if (messageMenuPopup.isShowing()) {
            messageMenuPopup.dismiss();
        }
        messageMenuPopup.show(anchorView, list, new ChatActivity$MessageMenuListener(this, message, position, anchorView));
    }

    /**
     * Actor sessions send the left id parsed from the session id as "duelId". Others send chatId.
     * On success a reset notice is appended unless the controller is already gone.
     */
    public final void clearMessages(String chatId) {
        showLoading();
        ApiClient<JsonElement> client = ApiClient.getJsonInstance();
        Map<String, Object> params = new HashMap<>();
        if (session.sessionType == SessionType.PRIVATE_AI_ROLE_ACTOR.getType()) {
            params.put("duelId", ItemSession.getLeftIdBySession(session.sessionId));
        } else {
            params.put("chatId", chatId);
        }
        client.postWithParams(JsonElement.class, "talkmaker/clearMessage", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int requestCode, @Nullable String requestPath, @Nullable JsonElement element, @Nullable String userData) {
                dismissLoading();
                if (chatController == null) {
                    return;
                }
                addSystemMessage(getString(R.string.ai_reseted), null);
            }

            @Override
            public void onFailure(int errorCode, @Nullable String errorDesc, @Nullable JsonElement element, @Nullable String userData) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(errorDesc) ? getString(R.string.api_net_error) : errorDesc);
            }

            @Override
            public void onError(@NonNull Throwable exception) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }
        });
    }

    /**
     * The VIP flag only picks the body text. The right button is labelled by the current state.
     * Its click checks VIP again through AppConfig and either toggles memory or opens the VIP
     * page.
     */
    public final void showLongMemoryDialog(boolean isVip) {
        String message = getString(R.string.dialog_long_memory_content);
        if (isVip) {
            message = getString(R.string.dialog_long_memory_content_sort);
        }
        SystemDialogFragment.builder(this, getSupportFragmentManager())
                .setTitle(R.string.msg_add_long_memory)
                .setContent(message)
                .setLeftText(R.string.ui_system_dialog_cancel)
                .setRightText(session.longMemoryState ? R.string.turned_on : R.string.open)
                .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                        //cancel, no action
                    }
                }, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                        if (AppConfig.getInstance().isVip()) {
                            setLongMemory(session.sessionId, session.longMemoryState);
                        } else {
                            //跳转到会员页面
                            AIRoleStoryNavigator.openVipPage(ChatActivity.this, "long_memory");
                        }
                    }
                })
                .show();
    }

    /**
     * Skipped once the activity is no longer alive. Confirming starts cloneAi with the given uid.
     */
    public void showAddPersonDialog(@Nullable String chatUid) {
        if (!ActivityHelper.isActivityAlive(this)) {
            return;
        }
        String message = getString(R.string.person_add_des_gift);
        SystemDialogFragment.builder(this, getSupportFragmentManager())
                .setTitle(R.string.person_add_title)
                .setContent(message)
                .setLeftText(R.string.ui_system_dialog_cancel)
                .setRightText(R.string.person_add_btn)
                .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                    }
                }, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                        cloneAi(chatUid);
                    }
                })
                .show();
    }

    /**
     * Confirming clears the server-side messages for this session through clearMessages.
     */
    public final void showResetAiDialog() {
        SystemDialogFragment.builder(this, getSupportFragmentManager())
                .setTitle(R.string.reset_ai)
                .setContent(R.string.dialog_reset_ai_content)
                .setLeftText(R.string.ui_system_dialog_cancel)
                .setRightText(R.string.reset)
                .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                    }
                }, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                        clearMessages(session.sessionId);
                    }
                })
                .show();
    }

    //设置长期记忆
    public final void setLongMemory(String chatId, boolean currentMemory) {
        showLoading();
        ApiClient<JsonElement> client = ApiClient.getJsonInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("action", currentMemory ? 0 : 1);
        params.put("chatId", chatId);
        client.postWithParams(JsonElement.class, "talkmaker/setLongMemory", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int requestCode, @Nullable String requestPath, @Nullable JsonElement element, @Nullable String userData) {
                dismissLoading();
                session.longMemoryState = !currentMemory;

                int msgString = currentMemory ? R.string.closed_long_memory : R.string.turned_on_long_memory;
                if (chatController == null) {
                    return;
                }
                addSystemMessage(getString(msgString), null);
            }

            @Override
            public void onFailure(int errorCode, @Nullable String errorDesc, @Nullable JsonElement element, @Nullable String userData) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(errorDesc) ? getString(R.string.api_net_error) : errorDesc);
            }

            @Override
            public void onError(@NonNull Throwable exception) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }
        });
    }

    /**
     * An empty chatUid falls back to the session id. On success the new chatId is reported through
     * the analytics composite listener, which reaches sessionListener and can refresh this chat.
     */
    public final void cloneAi(@Nullable String chatUid) {
        showLoading();
        ApiClient client = ApiClient.getInstance();
        String uid = TextUtils.isEmpty(chatUid) ? session.sessionId : chatUid;
        client.postWithParams(HttpAiInfoBean.class, "talkmaker/ai/clone", ApiClient.toParamMap("chatUid", uid),
                new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onError(@NonNull Throwable exception) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int errorCode, @Nullable String errorDesc, @Nullable HttpAiInfoBean bean, @Nullable String userData) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(errorDesc) ? getString(R.string.api_net_error) : errorDesc);
            }

            @Override
            public void onSuccess(int requestCode, @Nullable String requestPath, @Nullable HttpAiInfoBean bean, @Nullable String userData) {
                if (!ActivityHelper.isActivityAlive(ChatActivity.this)) {
                    return;
                }
                dismissLoading();
                if (bean == null) {
                    ToastUtil.show(getString(R.string.api_net_error));
                } else {
                    ToastUtil.show(getString(R.string.add_success));
                    AnalyticsManager.getInstance().getCompositeListener().onError(true, bean.chatId);
                }
            }
        });
    }

    /**
     * Shows the bottom bar, then reuses a fragment found by tag or creates one for the two known
     * tags. Any other tag returns before anything else changes. The panel is shown, the fragment
     * swapped in, and the keyboard hidden last.
     */
    public final void showPluginFragment(String tag) {
        chatController.setBottomBarVisible(true);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            if (TextUtils.equals(tag, "ChatPluginPagerFragment")) {
                fragment = ChatPluginPagerFragment.newInstance(session.sessionType, archiveEnabled);
            } else if (TextUtils.equals(tag, "FaceFragment")) {
                fragment = FaceFragment.newInstance();
            }
        }
        if (fragment == null) {
            return;
        }
        binding.pluginContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.plugin_container, fragment, tag)
                .commitAllowingStateLoss();
        Utils.forceHideKeyboard(this);
    }

    public final void showScreenshotMenu() {
        new ScreenshotMenuDialogFragment().show(getSupportFragmentManager(), "ScreenshotMenuDialogFragment");
    }

    /**
     * Runs only when the config has a chat ad id. If the server reports remaining views, a reward
     * video is loaded with a JSON extra of app id, numeric user id, type 1 and chat id, and its
     * callbacks close loading. Otherwise loading is closed and a toast shown.
     */
    public final void showChatAd() {
        if (CustomServiceLoader.getInstance().getConfig() != null && !TextUtils.isEmpty(CustomServiceLoader.getInstance().getConfig().getChatAdIdMix())) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("chatId", session.sessionId);
            ApiClient.getInstance().getWithParams(HttpShowChatADBean.class, "talkmaker/ai/chat/ad", params,
                    new HttpCallback<HttpShowChatADBean>() {
                @Override
                public void onError(@NonNull Throwable exception) {
                    dismissLoading();
                    ToastUtil.show(R.string.api_net_error);
                }

                @Override
                public void onFailure(int errorCode, @Nullable String errorDesc, @Nullable HttpShowChatADBean bean, @Nullable String userData) {
                    dismissLoading();
                    ToastUtil.showOrDefault(errorDesc, AppHolder.getString2(R.string.api_net_error));
                }

                @Override
                public void onSuccess(int requestCode, @Nullable String requestPath, @Nullable HttpShowChatADBean bean, @Nullable String userData) {
                    if (bean != null && bean.adLeftTimes > 0) {
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("appId", AppConfig2.productId);
                        extra.put("userId", Long.parseLong(AppConfig.getInstance().getUserId()));
                        extra.put("type", 1);
                        extra.put("chatId", session.sessionId);
                        String extraJson = GsonProvider.getGson().toJson(extra);
                        DelegatingAdProvider.getInstance()
                                .loadRewardVideo(ChatActivity.this, CustomServiceLoader.getInstance().getConfig().getChatAdIdMix(), extraJson, new LifecycleCallbacks2() {
                            @Override
                            public void onStart() {
                                dismissLoading();
                            }

                            @Override
                            public void onStop() {
                                dismissLoading();
                            }

                            @Override
                            public void onRelease() {
                                dismissLoading();
                                ToastUtil.show(R.string.api_net_error);
                            }
                        });
                        return;
                    }
                    dismissLoading();
                    if (bean == null) {
                        ToastUtil.showOrDefault(requestPath, AppHolder.getString2(R.string.api_net_error));
                    } else {
                        ToastUtil.showOrDefault(AppHolder.getString2(R.string.chat_90), AppHolder.getString2(R.string.api_net_error));
                    }
                }
            });
        }
    }

    /**
     * The sender is the controller user whose chatId matches the message. The new message is timed
     * one unit after it and inserted right below. Example: clicked at position 4 with time 1000 →
     * inserted at 5 with time 1001.
     */
    public final void insertGoOnMessage(@NonNull ItemMessage message, int position) {
        ItemUser sender = null;
        for (ItemUser user : chatController.getUsers()) {
            if (TextUtils.equals(user.chatId, message.senderUid)) {
                sender = user;
                break;
            }
        }
        ItemMessage goOnMessage = chatController.createMessage(AppHolder.getString2(R.string.chat_72), UUID.randomUUID().toString(), sender);
        goOnMessage.createTimestamp = message.createTimestamp + 1L;
        goOnMessage.timestamp = goOnMessage.createTimestamp;
        goOnMessage.insertPosition = position + 1;
        insertMessageAt(goOnMessage, goOnMessage.insertPosition, true);
    }

    /**
     * In group-game sessions only system messages react. Type 1 starts an edit, type 4 runs its
     * opt, type 5 re-picks the tip time, and type 3 re-picks the time for media types 1, 8 and 9
     * only.
     */
    public final void onMessageClick(View view, ItemMessage message, int position) {
        //群组游戏
        if (session.sessionType == SessionType.GROUP_GAME.getType()) {
            if (message.msgType != 4) {
                return;
            }
        }
        int msgType = message.msgType;
        if (msgType == 1) {
            editMessage(message);
        } else if (msgType == 4) {
            //处理功能
            MsgBodySystem bodyObj = GsonProvider.getGson().fromJson(message.msgBody, MsgBodySystem.class);
            if (!TextUtils.isEmpty(bodyObj.opt)) {
                handleSystemOption(message, bodyObj.opt);
            }
        } else if (msgType == 5) {
            KeyboardUtils.hideSoftInput(binding.inputEt);

            if (!TextUtils.isEmpty(message.msgBody)) {
                MsgBodyTimeTip bodyObj = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyTimeTip.class);
                if (bodyObj != null) {
                    DatePickerDialogFragment.createBuilder(this, getSupportFragmentManager())
                            .setCancelable(true)
                            .setDefaultTime(bodyObj.time)
                            .setDisplayType(new int[]{0, 1, 2})
                            .setPickListener(new DatePickListener() {
                                @Override
                                public void onPicked(long date) {
                                    // The parsed body object is changed in place and written back
                                    // to the message before archiving with code 2 and redrawing
                                    // the row.
                                    MsgBodyTimeTip msgTip = bodyObj;
                                    msgTip.time = date;
                                    message.setMsgBodyObj(msgTip);
                                    //刷新当前修改
                                    chatController.saveMessageToArchive(2, message, position);
                                    // update in adapter
                                    messageAdapter.refreshItem(position);
                                }
                            }).show();
                }
            }
        } else if (msgType == 3) {
            KeyboardUtils.hideSoftInput(binding.inputEt);

            if (!TextUtils.isEmpty(message.msgBody)) {
                MsgBodyCall msgTip = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyCall.class);
                if (msgTip == null) {
                    return;
                }
                if (msgTip.mediaType != 1 &&
                        msgTip.mediaType != 8 &&
                        msgTip.mediaType != 9) {
                    return;
                }
                // The stored time string is turned back into millis to preset the picker, and the
                // pick is stored again as a string.
                String msgTime = msgTip.getTimeStr();
                long mills = MsgBodyCall.strToTimeMills(msgTime);

                DatePickerDialogFragment.createBuilder(this, getSupportFragmentManager())
                        .setCancelable(true)
                        .setDefaultTime(mills)
                        .setDisplayType(new int[]{3, 4, 5})
                        .setPickListener(new DatePickListener() {
                            @Override
                            public void onPicked(long date) {
                                msgTip.setTimeStr(MsgBodyCall.timeMillsToStr(date));

                                message.setMsgBodyObj(msgTip);
                                //刷新当前修改
                                chatController.saveMessageToArchive(2, message, position);
                                // update in adapter
                                messageAdapter.refreshItem(position);
                            }
                        }).show();
            }
        }
    }

    /**
     * Loads the text into the input with the caret at the end and opens the keyboard. sendText
     * then routes the next send to sendTextMessage for this message.
     */
    public final void editMessage(@NonNull ItemMessage message) {
        editingMessage = message;
        MsgBodyText bodyText = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyText.class);
        String content = bodyText.text;
        if (!TextUtils.isEmpty(content)) {
            binding.inputEt.setText(content);
            binding.inputEt.setSelection(content.length());
            binding.inputEt.setFocusable(true);
            binding.inputEt.setFocusableInTouchMode(true);
            binding.inputEt.requestFocus();

            //show keyboard
            hidePluginContainer();
            KeyboardUtils.showSoftInput(binding.inputEt);
        }
    }

    /**
     * 点击系统消息按钮时处理
     */
    public final void handleSystemOption(ItemMessage message, String opt) {
        switch (opt) {
            case "opt_game_choose_members":
                if (TalkGameManager.getInstance().getStage() == TalkGameManager.Stage.WAITING_MEMBER) {
                    GuessSelectMemberActivity.start(this);
                }
                break;
            case "opt_chat_plus_mode":
                onPluginSelected(13);
                break;
            case "vip_1":
                AIRoleStoryNavigator.openVipWithType(this, "chat", 0);
                break;
            case "vip_2":
                AIRoleStoryNavigator.openVipWithType(this, "chat", 1);
                break;
            case "opt_chat_ad":
                //视频广告
                showChatAd();
                break;
            case "chat_pannel":
                //显示菜单
                showPluginFragment("ChatPluginPagerFragment");
                break;
            default:
                RouterManager.handleUrlWithIdentify(this, this, opt);
                break;
        }
    }

    /**
     * Fills in the shared fields of a new message through the controller's prepareMessage with the
     * self user. The null cases are reported to ErrorLogger2.
     */
    public final void setMessageCommonInfo(ItemMessage message) {
        if (chatController == null) {
            ErrorLogger2.reportError(new Exception("[setMessageCommonInfo]ChatActivity.chatController==null"));
        }
        ItemUser self = chatController.getSelfUser();
        if (self == null) {
            ErrorLogger2.reportError(new Exception("[setMessageCommonInfo]chatController.getCurrentUserInfo()==null"));
        }
        chatController.prepareMessage(message, self);
    }

    /**
     * 标注用户消息为已读
     */
    public void markMessagesRead(String senderUid) {
        if (messageAdapter == null) {
            return;
        }
        if (messageAdapter.getMessages() == null) {
            return;
        }
        for (ItemMessage message : messageAdapter.getMessages()) {
            if (TextUtils.equals(senderUid, message.senderUid)) {
                message.unreadFlag = false;
            }
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a type-4 system message whose opt becomes the tap action in handleSystemOption. It is
     * appended and stored like any other message.
     */
    public final void addSystemMessage(String message, String opt) {
        ItemMessage itemMessage = new ItemMessage(4);
        MsgBodySystem bodyObj = new MsgBodySystem();
        bodyObj.text = message;
        bodyObj.opt = opt;
        itemMessage.setMsgBodyObj(bodyObj);
        setMessageCommonInfo(itemMessage);
        appendMessage(itemMessage);

    }

    /**
     * callDirection is read after setMessageCommonInfo, so it sees the senderUid assigned there: 1
     * for a system uid, otherwise 0. A null time string keeps the body's default time.
     */
    public final void addCallMessage(int mediaType, @Nullable String timeStr) {
        ItemMessage message = new ItemMessage(3);
        setMessageCommonInfo(message);
        MsgBodyCall call = new MsgBodyCall(mediaType);
        if (timeStr != null) {
            call.setTimeStr(timeStr);
        }
        call.callDirection = SessionHelper.isSystemUid(message.senderUid) ? 1 : 0;
        message.setMsgBodyObj(call);
        appendMessage(message);
    }

    public final void addTimeTip(long time) {
        ItemMessage message = new ItemMessage(5);
        MsgBodyTimeTip tip = new MsgBodyTimeTip();
        tip.time = time;
        message.setMsgBodyObj(tip);
        setMessageCommonInfo(message);
        appendMessage(message);
    }

    /**
     * Smooth and always delayed by 200 ms, used after the keyboard opens or a page loads, when the
     * layout is still settling.
     */
    public final void scrollToBottom(boolean smooth) {
        scrollToLast(smooth, true);
    }

    /**
     * Targets the last index. Example: an empty list gives -1, which scrollToMessage ignores.
     */
    public final void scrollToLast(boolean smooth, boolean delayed) {
        scrollToMessage(messageAdapter.getMessages().size() - 1, smooth, delayed);
    }

    /**
     * Ignores -1 and an empty list. The delayed path waits 200 ms and checks again that the
     * binding is present and the activity alive before scrolling.
     */
    public final void scrollToMessage(int position, boolean smooth, boolean delayed) {
        if (position != -1 && messageAdapter.getMessages() != null && !messageAdapter.getMessages().isEmpty()) {
            if (delayed) {
                binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null && !isFinishing() && !isDestroyed()) {
                            if (smooth) {
                                binding.recyclerView.smoothScrollToPosition(position);
                            } else {
                                binding.recyclerView.scrollToPosition(position);
                            }
                        }
                    }
                }, 200L);
            } else if (binding != null && !isFinishing() && !isDestroyed()) {
                if (smooth) {
                    binding.recyclerView.smoothScrollToPosition(position);
                } else {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and above, or READ_EXTERNAL_STORAGE below, using
     * request code 0x0A. Once granted, the gallery opens with request 12, handled in
     * onActivityResult.
     */
    public final void pickImage() {
        String needPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needPermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            needPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (PermissionChecker.checkSelfPermission(this, needPermission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{needPermission}, 0x0A);
        } else {
            ImagePicker.INSTANCE.openGallery(this, 12);
        }
    }

    /**
     * Reuses the sheet found by tag, or builds one for the session id, or the right-hand id in
     * actor sessions. The first build passes giftDialogShown as false, and every build sets it to
     * true. A sheet already added is not shown twice.
     */
    public void showGiftDialog() {
        GiftBottomSheetFragment sheet = (GiftBottomSheetFragment) getSupportFragmentManager()
                .findFragmentByTag("GiftBottomSheetFragment");
        if (sheet == null) {
            String sendID = session.sessionId;
            if (session.sessionType == SessionType.PRIVATE_AI_ROLE_ACTOR.getType()) {
                //传入右侧ID
                sendID = ItemSession.getRightIdBySession(session.sessionId);
            }
            sheet = GiftBottomSheetFragment.newInstanceLoaded(GiftBottomSheetFragment.GiftScene.SCENE_CHAT_SEND_GIFT,
                    sendID, giftDialogShown);
            giftDialogShown = true;
        }
        if (sheet.isAdded()) {
            return;
        }
        Utils.forceHideKeyboard(this);
        sheet.show(getSupportFragmentManager(), "GiftBottomSheetFragment");
    }
}
