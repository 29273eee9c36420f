/*
 * Supplies the shared chat-screen behaviour that concrete controllers extend. initView stores the
 * activity, binding, session and user, creates a local user stub holding only the app's user id,
 * then hands off to the abstract setupView. Outgoing messages are built here and stamped through
 * prepareMessage with a sender, then passed via sendMessage or deliverMessage to the activity,
 * which appends them and optionally saves them. Text edits go to a server endpoint and only change
 * the message after a successful reply. Dialog helpers let the user edit an AI reply before it is
 * confirmed and answer a rating prompt.
 */
package com.selbedex.talkmaker.controller;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.FeedBackActivity;
import com.selbedex.talkmaker.bean.AIGiftMsgBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.databinding.ItemChangmessageDialogBinding;
import com.selbedex.talkmaker.databinding.RatingDialogBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodyImage;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;

import java.util.HashMap;

import unnamed.ActivityHelper;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AiReplyCallback;
import unnamed.DbManager;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.RatingPrompt;
import unnamed.ToastUtil;

public abstract class BaseChatController implements ChatView {

    /**
     * Set by initView; every method that touches the UI or builds a dialog assumes initView has
     * already run.
     */
    public ChatActivity activity;
    public ActivityChatBinding binding;

    public ItemSession session;
    public ItemUser user;

    /**
     * Created in initView with only chatId filled; getSelfUser falls back to it whenever no
     * speaker has been chosen.
     */
    public volatile ItemUser selfUser;

    /**
     * When non-null this replaces selfUser as the sender returned by getSelfUser; volatile so a
     * value written on one thread is visible to others.
     */
    public volatile ItemUser speakerUser;

    /**
     * Returns a fresh list-dialog builder; the caller adds the items and shows it.
     */
    public static ListDialogFragment.ListBuilder<UserTypeMenuBean,
            NormalDialogListAdapter<UserTypeMenuBean>>
    createUserTypeDialog(Context context, FragmentManager fragmentManager) {
        return ListDialogFragment.newBuilder(context, fragmentManager);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public ItemUser getSelfUser() {
        // The speaker takes precedence, so with speakerUser set to member A, messages sent as self
        // carry A's id and name.
        if (speakerUser == null) {
            return selfUser;
        }
        return speakerUser;
    }

    @Override
    public void sendTextMessage(@NonNull ItemMessage msg, @NonNull String text, MessageCallback callback) {
        // The request names the chat by session id and the message by its id, so msg must already
        // carry the msgID the server knows.
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", session.sessionId);
        params.put("content", text);
        params.put("messageId", msg.msgID);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class,
                "talkmaker/ai/message/modify", params, new HttpCallback<JsonElement>() {
                    @Override
                    public void onSuccess(int status, @Nullable String code, @Nullable JsonElement data, @Nullable String message) {
                        // Skips the update if the screen closed while the request was in flight.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // The message body is rewritten only when a callback is given and only
                        // after the server accepted the edit; on failure or error the message is
                        // left unchanged.
                        if (callback != null) {
                            MsgBodyText obj = new MsgBodyText(text);
                            // The body becomes the JSON form of a MsgBodyText holding the new
                            // text.
                            msg.msgBody = GsonProvider.getGson().toJson(obj);
                            callback.onMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msgCode, @Nullable JsonElement data, @Nullable String msg) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }
                });
    }

    @Override
    public void pushAiReply(String text, AiReplyCallback callback) {
        // Builds a one-off dialog whose edit box starts with the AI text, letting the user change
        // it before it is used.
        Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_changmessage_dialog, null, false);
        dialog.setContentView(view);
        ItemChangmessageDialogBinding binding = ItemChangmessageDialogBinding.bind(view);
        binding.etChangmessage.setText(text);
        // Cancel hands back the unchanged original text.
        binding.cancle.setOnClickListener(v -> {
            dialog.cancel();
            if (callback != null) {
                callback.onCancel(text);
            }
        });
        binding.confirm.setOnClickListener(v -> {
            try {
                String content = binding.etChangmessage.getText().toString().trim();
                // An empty or whitespace-only edit shows a toast and leaves the dialog open for
                // another try.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(R.string.person_6);
                    return;
                }
                dialog.dismiss();
                if (callback != null) {
                    // Passes both the original and the trimmed edited text so the callback can
                    // tell what changed.
                    callback.onConfirm(text, content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A transparent window background lets the inflated layout define the dialog's visible
        // shape.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.show();
    }

    @Override
    public void sendImageMessage(String imageUrl, int width, int height) {
        // Builds an image message with the given URL and size, sends it from getSelfUser, and
        // always saves it.
        ItemMessage msg = new ItemMessage(2);
        MsgBodyImage image = new MsgBodyImage();
        image.imageUrl = imageUrl;
        image.width = width;
        image.height = height;

        msg.setMsgBodyObj(image);
        prepareMessage(msg, getSelfUser());
        sendMessage(msg);
    }

    @Override
    public void sendGiftMessage(AIGiftMsgBean giftMsgBean, @Nullable ItemUser peer) {

    }

    @Override
    public void recallMessage(String text) {

    }

    @Override
    public void sendAiMessage(String imageData, String text, @Nullable ItemUser peer) {
        // The type 6 message carries the image data in the image URL field, the text as its title,
        // and a 100 by 100 size.
        ItemMessage msg = new ItemMessage(6);
        MsgBodyImage image = new MsgBodyImage();
        image.imageUrl = imageData;
        image.title = text;
        image.width = 100;
        image.height = 100;

        msg.setMsgBodyObj(image);
        // Falls back to the current speaker when no peer is given.
        prepareMessage(msg, peer == null ? getSelfUser() : peer);
        sendMessage(msg);
    }

    @Override
    public void initView(ChatActivity activity, ActivityChatBinding binding,
                         @NonNull ItemSession session, @Nullable ItemUser user) {
        this.activity = activity;
        this.binding = binding;

        this.session = session;
        this.user = user;

        // A new stub is made on every initView, so any earlier selfUser is replaced.
        selfUser = new ItemUser();
        selfUser.chatId = AppConfig.getInstance().getUserId();

        // Runs last so the subclass sees activity, binding, session and user already set.
        setupView(activity, binding, session, user);
    }

    public abstract void setupView(ChatActivity chatActivity, ActivityChatBinding activityChatBinding,
                                   @NonNull ItemSession itemSession, @Nullable ItemUser itemUser);

    @Override
    public ItemMessage createMessage(String msgId, @Nullable String text, @Nullable ItemUser peer) {
        ItemMessage message = new ItemMessage(1);
        message.setMsgBodyObj(new MsgBodyText(text));
        // An empty id keeps whatever id the new ItemMessage has, leaving prepareMessage to deal
        // with it.
        if (!TextUtils.isEmpty(msgId)) {
            message.msgID = msgId;
        }

        prepareMessage(message, peer == null ? getSelfUser() : peer);
        return message;
    }

    @Override
    public void saveMessageToArchive(int archiveType, @NonNull ItemMessage msg, int groupMode) {
        // 2 inserts the message, 3 updates an existing row, and any other value stores nothing.
        switch (archiveType) {
            case 2:
                DbManager.getInstance().saveMessage(msg);
                break;
            case 3:
                DbManager.getInstance().updateMessage(msg);
                break;
            default:
                // Nothing to do
        }
    }

    @Override
    public ItemUser getPeerUser() {
        // Returns the local user stub, which subclasses use as the sender of system messages.
        return selfUser;
    }

    public void sendMessage(ItemMessage msg) {
        // Always saves the record; call deliverMessage directly to show a message without saving
        // it.
        deliverMessage(msg, true);
    }

    public void sendTextAs(String text, ItemUser peer, boolean saveRecord) {
        sendTextMessageInternal(text, "", peer, saveRecord);
    }

    public void deliverMessage(ItemMessage msg, boolean saveRecord) {
        // The activity appends the message to the list and, when saveRecord is true, also persists
        // it.
        activity.appendMessageAndSave(msg, saveRecord);
    }

    public boolean isActivityActive() {
        // True once the screen is finishing or destroyed, so late callbacks return early.
        return !ActivityHelper.isActivityAlive(activity);
    }

    public void sendText(String text, ItemUser peer) {
        sendTextMessageInternal(text, "", peer, true);
    }

    public void sendTextWithId(String text, String msgId, ItemUser peer) {
        sendTextMessageInternal(text, msgId, peer, true);
    }

    /**
     * The peer is used as given, with no fallback to getSelfUser as in createMessage.
     */
    public void sendTextMessageInternal(String text, String msgId, ItemUser peer, boolean saveRecord) {
        ItemMessage msg = new ItemMessage(1);
        msg.setMsgBodyObj(new MsgBodyText(text));
        if (!TextUtils.isEmpty(msgId)) {
            msg.msgID = msgId;
        }

        prepareMessage(msg, peer);
        deliverMessage(msg, saveRecord);
    }

    public void showRatingDialog() {
        // Hides the keyboard first so it does not cover the dialog.
        Utils.forceHideKeyboard(activity);
        Dialog xDialog = new Dialog(activity);
        // Not cancelable, so back presses and outside taps do not close it; only the three buttons
        // do, each reporting a result to RatingPrompt before closing.
        xDialog.setCancelable(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.rating_dialog, null, false);
        xDialog.setContentView(view);
        RatingDialogBinding binding = RatingDialogBinding.bind(view);
        binding.tvRate.setOnClickListener(view1 -> {
            // Reports -1, then calls Utils.requestAppPermission with the activity.
            RatingPrompt.onRatingResult(-1);
            Utils.requestAppPermission(activity);
            xDialog.cancel();
        });
        binding.tvFeedback.setOnClickListener(view1 -> {
            // Reports 3 and opens the feedback screen.
            RatingPrompt.onRatingResult(3);
            FeedBackActivity.start(activity);
            xDialog.cancel();
        });
        binding.tvNext.setOnClickListener(view1 -> {
            // Reports 2 and just closes.
            RatingPrompt.onRatingResult(2);
            xDialog.cancel();
        });

        if (xDialog.getWindow() != null) {
            xDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        xDialog.show();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Receives the message after sendTextMessage has replaced its body following a successful
     * edit.
     */
    static public interface MessageCallback {
        void onMessage(@NonNull ItemMessage msg);
    }
}
