/*
 * Runs a one-to-one chat screen between the user's role and another role. It resolves a session
 * from the launch intent, builds the message list and input bar, and hands menus, greetings, text
 * sending and field filling to RoleChatController. Outgoing text, image and system messages go
 * through sendMessage, which saves locally, sends over IM and appends to the list. Incoming IM
 * messages arrive through onChatMessage. The messageCount field is shared by sending, receiving,
 * reloading and pull-to-refresh, and it acts as the offset for loading older history.
 */
package com.selbedex.talkmaker.activity.role;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.ActRoleBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.MessageUnreadRespBean;
import com.selbedex.talkmaker.databinding.ActivityRoleChatBinding;
import com.selbedex.talkmaker.db.BaseMsgBody;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemMessageResp;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.MsgBodyImage;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.fragment.GiftBottomSheetFragment;
import com.selbedex.talkmaker.fragment.chat.ChatPluginPagerFragment;
import com.selbedex.talkmaker.im.ImManager;
import com.selbedex.talkmaker.im.bean.IMCustomMsg;
import com.selbedex.talkmaker.im.bean.MessageWrapper;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.selbedex.talkmaker.util.RouterManager;
import com.selbedex.talkmaker.util.Utils;
import com.yalantis.ucrop.UCrop;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.AIRoleStoryNavigator;
import unnamed.ImagePicker;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.DbManager;
import unnamed.DensityUtil;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ChatObserver;
import com.blankj.utilcode.util.ImageUtils;
import unnamed.AiReplyCallback;
import unnamed.Logger;
import unnamed.ChatMessageBus;
import unnamed.MessageSendCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RoleChatController;
import unnamed.SessionHelper;
import unnamed.ToastUtil;
import kotlin.Unit;
import unnamed.ViewEventListener;

/**
 * Chat screen between the user's own role and a target role. It registers with ChatMessageBus
 * only after a session loads and unregisters in onDestroy, so incoming IM messages reach it only
 * while a session is open.
 */
public class RoleChatActivity extends BaseActivity implements ChatPluginPagerFragment.PluginListener, ChatObserver {

    /**
     * Own role built from the role/info response. It stays null until loadRoleInfo succeeds, and a
     * null here makes a new session defer its greeting.
     */
    public ActRoleBean roleBean = null;
    public String selfRoleUid;
    public ChatMessageAdapter messageAdapter;
    public ItemSession session = null;
    /**
     * Set in setupChatView and cleared in onDestroy. Async callbacks test it for null so they do
     * nothing once the screen is gone.
     */
    public RoleChatController presenter;//总控制器
    /**
     * Bottom IME inset from the latest window-insets pass. A value above zero is treated as the
     * soft keyboard being open, both by onBackPressed and by the input bar margin.
     */
    public int keyboardHeight;
    public ChatPluginPagerFragment pluginFragment;
    /**
     * Number of messages currently held by the adapter. Pull-to-refresh passes it as the offset
     * for the next older page, so every append, prepend or reload must keep it in step with the
     * list.
     */
    public int messageCount = 0;
    /**
     * True when a newly created session needs its greeting but roleBean has not loaded yet.
     * loadRoleInfo sends the greeting and clears this flag once the role arrives.
     */
    public boolean waitingForRole = false;
    public ActivityRoleChatBinding binding;

    /**
     * Opens a chat with a target role. dataType 2 tells loadSessionFromIntent to look up or create
     * the session from the two role ids. roleTarget is read back with getSerializableExtra.
     */
    public static void launchChat(Context context, ActRoleBean roleTarget, String selfRoleUid) {
        Intent intent = new Intent(context, RoleChatActivity.class);
        intent.putExtra("dataType", 2);
        intent.putExtra("roleSelf", selfRoleUid);
        intent.putExtra("roleTarget", roleTarget);
        context.startActivity(intent);
    }

    /**
     * Opens an existing session by id. dataType 1 requires the session to exist locally already,
     * otherwise the screen finishes.
     */
    public static void launchChatForSession(Context context, String sessionId) {
        Intent intent = new Intent(context, RoleChatActivity.class);
        intent.putExtra("dataType", 1);
        intent.putExtra("sessionId", sessionId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoleChatBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        if (getIntent() == null) {
            finish();
            return;
        }
        // setupChatView runs inside this call, so presenter and adapter exist before the first
        // onResume unless the intent was rejected and finish was called.
        loadSessionFromIntent();
    }

    private void scrollToBottom(boolean isMustScrollToBottom) {
        // The flag is passed as the smooth argument, and the scroll is always delayed 200 ms so
        // the keyboard or layout has settled first.
        scrollMessagesToEnd(isMustScrollToBottom, true);
    }

    /**
     * 获取当前角色信息
     */
    @Override
    public void onResume() {
        super.onResume();
        // The request runs only while roleBean is null, so a failed fetch is simply retried on the
        // next resume.
        loadRoleInfo();
    }

    /**
     * Builds a system message (type 4) whose opt field carries an action key; handleSystemMessage
     * later hands that key to handleAction when the item is tapped. The presenter fills sender and
     * session fields before the message is saved and sent.
     */
    private void postSystemMessage(String text, String opt) {
        ItemMessage systemMsg = new ItemMessage(4);
        MsgBodySystem bodySystem = new MsgBodySystem();
        bodySystem.text = text;
        bodySystem.opt = opt;
        systemMsg.setMsgBodyObj(bodySystem);
        storeMessage(systemMsg);
        sendMessage(systemMsg);
    }

    public final void loadRoleInfo() {
        // Needs selfRoleUid, which loadSessionFromIntent sets. If the intent was rejected it stays
        // empty and no request is made.
        if (roleBean == null && !TextUtils.isEmpty(selfRoleUid)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("roleUid", selfRoleUid);
            ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, "talkmaker/role/info", map, new HttpCallback<HttpAiInfoBean>() {
                @Override
                public void onSuccess(int code, @Nullable String msg, @Nullable HttpAiInfoBean aiInfo, @Nullable String payload) {
                    // presenter is null after onDestroy, so a response that arrives late is
                    // dropped instead of touching a dead screen.
                    if (aiInfo == null || presenter == null) {
                        return;
                    }
                    roleBean = new ActRoleBean();
                    // The role's uid is the logged-in user's id. The role fields come from the
                    // server response.
                    roleBean.setUid(AppConfig.getInstance().getUserId());
                    roleBean.setRoleUid(aiInfo.roleUid);
                    roleBean.setUsername(aiInfo.username);
                    roleBean.setIconImage(aiInfo.iconImage);
                    roleBean.setLevel(aiInfo.level);
                    presenter.setRoleBean(roleBean);
                    // Completes the greeting that setupChatView postponed when it found roleBean
                    // still null.
                    if (waitingForRole) {
                        waitingForRole = false;
                        presenter.sendRoleGreeting();
                    }
                }

                @Override
                public void onError(@NonNull Throwable t) {

                }

                @Override
                public void onFailure(int code, @Nullable String msg, @Nullable HttpAiInfoBean object, @Nullable String payload) {

                }
            });
        }
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void setupChatView() {
        presenter = new RoleChatController();
        // The controller receives the binding and session, so the session must already be resolved
        // when this runs.
        presenter.init(this, binding, session);
        binding.menuTitle.setText(session.title);
        binding.menuBack.setOnClickListener(this::onBackButtonClick);
        binding.menuMore.setOnClickListener(this::onPresenterActionClick);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout controller) {

                // Loads the page just older than what is shown, using messageCount as the offset.
                // For example, with 20 messages shown the request starts at offset 20, and a reply
                // of 15 messages raises the count to 35.
                DbManager.getInstance().getMessages(session.sessionId, messageCount, new DbManager.ResultCallback<ItemMessageResp>() {
                    @Override
                    public void onSuccess(ItemMessageResp respBean) {
                        // Time-divider flags are recomputed for the fetched batch before it is
                        // prepended above the current list.
                        SessionHelper.updateTimeFlags(respBean.messages);
                        messageCount += respBean.messages.size();
                        messageAdapter.prependMessages(respBean.messages);

                        // Once the database reports no more history, pull-to-refresh is turned off
                        // for good on this screen.
                        if (!respBean.hasMore) {
                            binding.refreshLayout.setEnableRefresh(false);
                        }
                        controller.finishRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.log(msg);
                        controller.finishRefresh();
                        // An error also disables refresh, so the user cannot keep retrying a
                        // failing query.
                        binding.refreshLayout.setEnableRefresh(false);
                    }
                });
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end anchors a short list to the bottom, next to the input bar, as chat
        // screens do.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // No item animator, so prepended or appended messages appear without animation jumps.
        binding.recyclerView.setItemAnimator(null);
        messageAdapter = new ChatMessageAdapter(this);
        messageAdapter.setActionListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View v, int position, int action, Object obj) {
                // The position comes from the adapter and is checked against the list bounds,
                // because the list may have changed since the view was bound.
                List<ItemMessage> messages = messageAdapter.getMessages();
                if (messages == null) {
                    return;
                }
                if (position >= 0 && position < messages.size()) {
                    ItemMessage message = messages.get(position);
                    // Type 7 messages ignore both tap actions.
                    if (message.msgType == 7) {
                        return;
                    }
                    // Action 1 runs a system message's opt action; action 2 opens the sender's
                    // role profile.
                    if (action == 1) {
                        handleSystemMessage(message, position);
                    } else if (action == 2) {
                        RoleInfoActivity.launch(activityContext, message.senderRoleUid, selfRoleUid, true, false);
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(messageAdapter);
        // A newly created session starts with the role greeting; an existing one loads its stored
        // messages through the presenter.
        if (session.newCreate) {
            // On first creation this is normally still null, because loadRoleInfo only runs from
            // onResume, which comes after onCreate. That is why the greeting waits on
            // waitingForRole.
            if (roleBean == null) {
                waitingForRole = true;
            } else {
                presenter.sendRoleGreeting(); // 发送角色问候语
            }
        } else {
            presenter.refreshMessages();
        }

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height means the keyboard opened; the plugin panel and the keyboard
                // are never shown together.
                if (height > 0) { // 软键盘弹出时，隐藏插件面板
                    hidePluginPanel();
                }
            }
        });

        bindEvents();
    }

    private void onPresenterActionClick(View view) {
        presenter.showMenu();
    }

    @Override
    public void onChatMessage(@NonNull MessageWrapper messageWrapper) {
        ItemMessage customMsg = messageWrapper.getImCustomMsg();
        if (customMsg == null) {
            return;
        }
        // Messages for other sessions are ignored. A match also bumps messageCount so that paging
        // offsets stay aligned.
        if (TextUtils.equals(session.sessionId, customMsg.sessionId)) {
            messageAdapter.appendMessage(customMsg);
            messageCount++;
        }
    }

    @Override
    public void onGroupMessage(@NonNull String text, @NonNull MessageWrapper messageWrapper) {

    }

    // 发送图片消息
    public final void sendImageMessage(String uploadImageUrl, int width, int height) {
        // Type 2 is an image message. Width and height come from the local file, so the list can
        // size the image before it downloads.
        ItemMessage imageMsg = new ItemMessage(2);
        MsgBodyImage bodyImage = new MsgBodyImage();
        bodyImage.imageUrl = uploadImageUrl;
        bodyImage.width = width;
        bodyImage.height = height;
        imageMsg.setMsgBodyObj(bodyImage);
        storeMessage(imageMsg);
        sendMessage(imageMsg);
    }

    /**
     * Only fills sender, receiver and session fields through the presenter using its role. Saving
     * and sending happen separately, in sendMessage or in the caller.
     */
    private void storeMessage(ItemMessage message) {
        presenter.fillMessageFields(message, presenter.getRoleBean());
    }

    private void bindEvents() {
        binding.ivGift.setVisibility(View.VISIBLE);
        binding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing sheet is found by tag and reused, so repeated taps do not stack
                // several gift sheets.
                GiftBottomSheetFragment fragment = (GiftBottomSheetFragment) getSupportFragmentManager().findFragmentByTag("GiftBottomSheetFragment");
                if (fragment == null) {
                    fragment = GiftBottomSheetFragment.newInstance(GiftBottomSheetFragment.GiftScene.SCENE_ROLE_SEND_GIFT, session.sessionAuthorUid);
                }
                // The params callback is attached on every tap before the isAdded check. It tags
                // the gift request with scene 1 and the sender and receiver role ids of this
                // session.
                fragment.setParamsCallback(new GiftBottomSheetFragment.ParamsCallback() {
                    @Override
                    public void onParamsReady(HashMap<String, Object> params) {
                        params.put("scene", 1);
                        params.put("fromRoleUid", selfRoleUid);
                        params.put("toUid", session.sessionAuthorUid);
                        params.put("toRoleUid", session.sessionRoleUid);
                    }
                });
                // The sheet is already showing, so nothing more is needed.
                if (fragment.isAdded()) {
                    return;
                }
                Utils.forceHideKeyboard(RoleChatActivity.this);
                fragment.show(getSupportFragmentManager(), "GiftBottomSheetFragment");
            }
        });

        binding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is visible only while the input has text; clearing the input
                // hides it again.
                binding.sendBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        binding.inputEt.setOnClickListener(this::onInputClicked);
        binding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus matters here; losing focus leaves the panel and keyboard
                // alone.
                if (!hasFocus) {
                    return;
                }
                hidePluginPanel();
                Utils.showKeyboardThen(binding.inputEt, RoleChatActivity.this, new
                        Runnable() {
                            @Override
                            public void run() {
                                // Waits until the keyboard is up so that the last message stays
                                // visible above it.
                                scrollToBottom(true); // 等待软键盘弹出后，滚到到最底部
                            }
                        });
            }
        });

        binding.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The IME send key reuses the send button's click path, including its
                    // empty-text check.
                    binding.sendBtn.performClick();
                    return true;
                }
                return false;
            }
        });

        binding.sendBtn.setOnClickListener(this::onSendTextClick);
        binding.inputMore.setOnClickListener(this::onPluginClick);

        DensityUtil.dp2px(this, 20);

        // Window insets drive both the keyboard offset and the status-bar spacer, because the
        // layout handles those insets itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                // Recorded on every pass, even without focus, so onBackPressed can tell whether
                // the keyboard is open.
                keyboardHeight = imeInsets.bottom;
                // The input bar is lifted by the keyboard height only while the input has focus.
                // Other pass-throughs keep its previous margin.
                if (binding != null && binding.inputEt.isFocused()) { //软键盘高度变化
                    ViewGroup.LayoutParams tempParams = binding.bottomCl.getLayoutParams();
                    if (tempParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tempParams;
                        marginLayoutParams.bottomMargin = keyboardHeight;
                        binding.bottomCl.setLayoutParams(marginLayoutParams);
                    }
                }

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                int top = systemBars.top;
                // The top spacer tracks the status bar height only while it is visible.
                if (binding != null && binding.topSpace.getVisibility() == View.VISIBLE) { //状态栏高度变化
                    ViewGroup.LayoutParams tempParams = binding.topSpace.getLayoutParams();
                    tempParams.height = top;
                    binding.topSpace.setLayoutParams(tempParams);
                }
                // Returning the insets unchanged lets child views still receive them.
                return insets;
            }
        });
    }

    /**
     * Local save comes first, so the message survives even if the IM send fails. The session
     * summary and the on-screen list are updated right after send is called, without waiting for
     * its callbacks.
     */
    public void sendMessage(ItemMessage message) {
        DbManager.getInstance().saveMessage(message, false);

        IMCustomMsg customMsg = IMCustomMsg.create(message);

        // The IM payload goes to the message's receiverUid, which storeMessage or the presenter
        // must already have filled in.
        ImManager.MessageManager.INSTANCE.send(new MessageWrapper(customMsg), message.receiverUid, new MessageSendCallback() {

            @Override
            public void onSend(@NonNull String message) {
                Logger.log("[onMessageSend]" + message);
            }

            @Override
            public void onSuccess(MessageWrapper imCustomMsg) {
                // The server timestamp is multiplied by 1000 to match the millisecond
                // createTimestamp. For example, 1700000000 becomes 1700000000000, and the database
                // row is then updated.
                message.createTimestamp = imCustomMsg.getMessage().getTimestamp() * 1000L;
                Logger.log("[onSuccess] message.createTimestamp=" + message.createTimestamp);
                DbManager.getInstance().updateMessage(message, false);
            }

            // Inside this callback, message is the error string, which shadows the outer
            // ItemMessage.
            @Override
            public void onError(int code, String message) {
                MessageSendCallback.super.onError(code, message);
                Logger.log("[onError]" + code + ": " + message);
                if (!TextUtils.isEmpty(message)) {
                    try {
                        // The error text is tried as a JSON IMCustomMsg. A parse failure is caught
                        // below and only printed.
                        IMCustomMsg customMsg = GsonProvider.getGson().fromJson(message, IMCustomMsg.class);
                        if (customMsg != null) {
                            // The receiver role uid is taken from the left side of the session id
                            // before the message is shown and saved.
                            customMsg.receiverRole.uid = ItemSession.getLeftIdBySession(session.sessionId);
                            MessageWrapper messageWrapper = new MessageWrapper(customMsg);
                            // Passes through onChatMessage, so the message is shown only if its
                            // sessionId matches this session.
                            onChatMessage(messageWrapper);
                            ItemMessage itemMessage = messageWrapper.getImCustomMsg();
                            DbManager.getInstance().saveMessage(itemMessage, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The session row gets the current time and a summary of this message so that session
        // lists can sort and preview it.
        ItemSession preSession = DbManager.getInstance().getSession(message.sessionId);
        if (preSession != null) {
            preSession.lastTime = System.currentTimeMillis();
            preSession.description = BaseMsgBody.getMessageDes(message);
            DbManager.getInstance().updateSession(preSession);
        }
        messageAdapter.appendMessage(message);
        messageCount++;
        // Scrolls right away and without animation, because the new item is already in the
        // adapter.
        scrollMessagesToEnd(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the gallery opened by pickImage with request code 12. The returned Uri is
        // resolved to a file path before uploading.
        if (requestCode == 12 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri == null) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }
            String imagePath = ImagePicker.INSTANCE.getPathFromUri(RoleChatActivity.this, imageUri);
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }

            showLoading();
            // The upload runs with the loading indicator shown, and onImageUploaded dismisses it.
            // The lambda returns null to satisfy the Kotlin Unit return type.
            QiniuUtils.Companion.uploadImage(this, imagePath, (code, msg, url) -> {
                onImageUploaded(imagePath, code, msg, url);
                return null;
            });
        } else if (resultCode == -1 && requestCode == 69) {
            if (null != data) {
                Uri imageUri = UCrop.getOutput(data);
                if (imageUri == null) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                String imagePath = imageUri.getPath();
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                showLoading();
                QiniuUtils.Companion.uploadImage(this, imagePath, (code, msg, url) -> {
                    onCroppedImageUploaded(imagePath, code, msg, url);
                    return null;
                });
            }
        } else if (resultCode == 96) {
            if (null != data) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    cropError.printStackTrace();
                }
            }
        }
    }

    private void pickImage() {
        // Android 13 and later use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // After asking for the permission the method returns. The gallery opens only on a
                // call made while the permission is already granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 10);
                return;
            }
        } else {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
                return;
            }
        }
        ImagePicker.INSTANCE.openGallery(RoleChatActivity.this, 12);
    }

    /**
     * An upload code of 0 means success; any other code shows the server message. A successful
     * upload with an empty URL sends nothing.
     */
    public final Unit onImageUploaded(String filePath, Integer code, String msg, String uploadUrl) {
        dismissLoading();
        if (code != 0) {
            ToastUtil.show(msg);
            return null;
        }
        if (!TextUtils.isEmpty(uploadUrl)) {
            // getSize reads the local file's dimensions as width then height, and those go into
            // the image message.
            int[] ints = ImageUtils.getSize(filePath);
            sendImageMessage(uploadUrl, ints[0], ints[1]);
        }
        return null;
    }

    /**
     * Same steps as onImageUploaded, applied to the cropped file path.
     */
    public final Unit onCroppedImageUploaded(String filePath, Integer code, String msg, String uploadUrl) {
        dismissLoading();
        if (code != 0) {
            ToastUtil.show(msg);
            return null;
        }
        if (!TextUtils.isEmpty(uploadUrl)) {
            int[] ints = ImageUtils.getSize(filePath);
            sendImageMessage(uploadUrl, ints[0], ints[1]);
        }
        return null;
    }

    @Override
    public void onPluginSelected(int type) {
        // Type 1 picks an image; type 16 prompts for text that is posted as a system message.
        // Other types are ignored.
        if (type == 1) {
            pickImage();
        } else if (type == 16) {
            promptRoleOptions();
        }
    }

    // 弹出输入框，将输入内容作为系统消息发送
    private void promptRoleOptions() {
        // Clearing focus first keeps the input's focus handler from reopening the keyboard under
        // the dialog.
        binding.inputEt.clearFocus();
        presenter.showEditDialog("", new AiReplyCallback() {
            @Override
            public void onConfirm(String old, String string) {
                // The confirmed text becomes a system message with an empty opt, so tapping it
                // later triggers no action.
                postSystemMessage(string, "");
            }

            @Override
            public void onCancel(String string) {

            }
        });
    }

    private void onInputClicked(View view) {
        hidePluginPanel();
        Utils.showKeyboardThen(binding.inputEt, this, new Runnable() {
            @Override
            public void run() {
                scrollToBottom(true);
            }
        });
    }

    // 发送文本消息
    private void onSendTextClick(View view) {
        String inputText = binding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(inputText)) {
            // A fresh UUID goes with each send. Sending and clearing the input are left to the
            // presenter.
            presenter.sendTextAndClear(inputText, UUID.randomUUID().toString());
        }
    }

    public final void onPluginClick(View view) {
        showPluginPanel();
    }

    private void scrollMessagesToEnd(boolean smooth, final boolean useDelay) {
        // With no messages there is no last index to scroll to.
        if (messageAdapter.getMessages() == null || messageAdapter.getMessages().isEmpty()) {
            return;
        }
        if (useDelay) {
            // The delayed runnable re-checks that the screen is still alive, because it can run
            // after the activity finishes.
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null || isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (smooth) {
                        // The target is the last index, size - 1, read when the scroll runs, so
                        // messages added during the delay are included.
                        binding.recyclerView.smoothScrollToPosition(messageAdapter.getMessages().size() - 1);
                    } else {
                        binding.recyclerView.scrollToPosition(messageAdapter.getMessages().size() - 1);
                    }
                }
            }, 200);
        } else {
            if (binding == null || isFinishing() || isDestroyed()) {
                return;
            }
            if (smooth) {
                binding.recyclerView.smoothScrollToPosition(messageAdapter.getMessages().size() - 1);
            } else {
                binding.recyclerView.scrollToPosition(messageAdapter.getMessages().size() - 1);
            }
        }
    }

    /**
     * Keys here come from system message opt fields. Known keys open the plugin panel, the gift
     * sheet or a VIP page type; any other key goes to the router as a URL.
     */
    public final void handleAction(String action) {
        switch (action) {
            case "chat_pannel":
                showPluginPanel();
                break;
            case "role_gift":
                // callOnClick reuses the gift button's handler, including its duplicate-sheet
                // check.
                binding.ivGift.callOnClick();
                break;
            case "vip_1":
                AIRoleStoryNavigator.openVipWithType(this, "chat", 0);
                break;
            case "vip_2":
                AIRoleStoryNavigator.openVipWithType(this, "chat", 1);
                break;
            default:
                RouterManager.handleUrlWithIdentify(this, this, action);
                break;
        }
    }

    private void hidePluginPanel() {
        binding.pluginContainer.setVisibility(View.GONE);
    }

    public final void showPluginPanel() {
        // The plugin fragment is created and added only once, then reused by toggling the
        // container's visibility. Adding allows state loss so a late call does not throw.
        if (pluginFragment == null) {
            pluginFragment = ChatPluginPagerFragment.newInstance(session.sessionType);
            getSupportFragmentManager().beginTransaction().add(R.id.plugin_container, pluginFragment, ChatPluginPagerFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
        binding.pluginContainer.setVisibility(View.VISIBLE);
        // The keyboard is hidden so the panel takes its place instead of stacking with it.
        Utils.forceHideKeyboard(this);
    }

    public final void loadSessionFromIntent() {
        Intent intent = getIntent();
        int dataType = intent.getIntExtra("dataType", 0);
        // dataType 2 needs both role ids. The session id is derived from them, and a missing local
        // session is created and saved first.
        if (dataType == 2) {
            selfRoleUid = intent.getStringExtra("roleSelf");
            ActRoleBean roleTarget = (ActRoleBean) intent.getSerializableExtra("roleTarget");
            if (roleTarget == null || TextUtils.isEmpty(selfRoleUid)) {
                finish();
                return;
            }
            String sessionId = ItemSession.genRoleSessionId(roleTarget.getRoleUid(), selfRoleUid);
            if (TextUtils.isEmpty(sessionId)) {
                // The debug toasts appear only when AppConfig2.flagTwo is set; in every case the
                // screen finishes.
                if (AppConfig2.flagTwo) {
                    ToastUtil.show("[Debug]，sessionId获取失败，关闭聊天");
                }
                finish();
                return;
            }

            ItemSession localSession = DbManager.getInstance().getSession(sessionId);
            if (localSession != null) {
                session = localSession;
            } else {
                session = SessionHelper.createRoleSession(roleTarget, selfRoleUid);
                DbManager.getInstance().saveSession(session);
            }
        } else if (dataType == 1) {
            String sessionId = getIntent().getStringExtra("sessionId");
            if (TextUtils.isEmpty(sessionId)) {
                if (AppConfig2.flagTwo) {
                    ToastUtil.show("[Debug]，sessionId获取失败，关闭聊天");
                }
                finish();
                return;
            }
            session = DbManager.getInstance().getSession(sessionId);
            if (session == null) {
                if (AppConfig2.flagTwo) {
                    ToastUtil.show("[Debug]，无聊天记录，关闭聊天");
                }
                finish();
                return;
            }
            // An existing session already records which of the user's roles is chatting.
            selfRoleUid = session.sessionSelfRoleUid;
        } else {
            if (AppConfig2.flagTwo) {
                ToastUtil.show("[Debug]，dataType获取失败，关闭聊天");
            }
            finish();
            return;
        }
        // The view is set up before the observer is registered, so onChatMessage never runs with a
        // null session or adapter.
        setupChatView();
        ChatMessageBus.INSTANCE.addObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatMessageBus.INSTANCE.removeObserver(this);
        // Clearing presenter makes pending role-info callbacks return early.
        presenter = null;
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public void onBackPressed() {
        // When the keyboard is open, the first back press only hides it and the screen stays.
        if (keyboardHeight > 0) {
            Utils.forceHideKeyboard(this);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Converts each non-null unread entry into a text message (type 1), fills its fields through
     * the presenter and saves it. It then reloads the latest page from the database, even when the
     * list is null or empty.
     */
    public void handleUnreadMessages(@Nullable List<MessageUnreadRespBean.MessageBean> list) {
        DbManager dbManager = DbManager.getInstance();
        if (list != null && !list.isEmpty()) {
            for (MessageUnreadRespBean.MessageBean bean : list) {
                if (bean != null) {
                    ItemMessage textMsg = new ItemMessage(1);
                    textMsg.senderUid = String.valueOf(bean.getSendUid());
                    textMsg.createTimestamp = bean.getCreateTimestamp();
                    textMsg.msgID = String.valueOf(bean.getMessageId());
                    textMsg.setMsgBodyObj(new MsgBodyText(bean.getText()));
                    textMsg.receiverUid = String.valueOf(bean.getToUid());
                    storeMessage(textMsg);
                    dbManager.saveMessage(textMsg, false);
                }
            }
        }
        dbManager.getLatestMessages(session.sessionId, new DbManager.ResultCallback<ItemMessageResp>() {
            @Override
            public void onSuccess(ItemMessageResp respBean) {
                SessionHelper.updateTimeFlags(respBean.messages);
                // Replaces the whole list instead of appending, so messageCount is reset to the
                // page size to keep the offset for older pages correct.
                messageAdapter.setMessages(respBean.messages);
                messageCount = respBean.messages.size();
                if (!respBean.hasMore) {
                    binding.refreshLayout.setEnableRefresh(false);
                }
                scrollToBottom(true);

            }

            @Override
            public void onError(int code, String msg) {
                Logger.log(msg);
            }
        });
    }

    public final void handleSystemMessage(ItemMessage message, int position) {
        if (message.msgType == 4) {
            // The opt key is read from the stored JSON body. An empty opt means the system message
            // has no action.
            MsgBodySystem body = GsonProvider.getGson().fromJson(message.msgBody, MsgBodySystem.class);
            if (TextUtils.isEmpty(body.opt)) return;
            handleAction(body.opt);
        }
    }
}
