/*
 * Runs a chat screen for a group session, where the member list comes from the session's stored
 * JSON instead of a single peer. loadMembers parses that JSON once into the shared mMembers cache,
 * drops system accounts and puts the current user first. getUsers, setupView and onReady all read
 * this cache, and recallMessage replaces the JSON and forces a fresh parse. Outgoing messages get
 * their session and sender fields from prepareMessage. The overflow menu renames the group, opens
 * member selection or deletes the session.
 */
package com.selbedex.talkmaker.controller;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.SelectPersonActivity;
import com.selbedex.talkmaker.bean.ChatBackgroundListBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.ChatBackgroundLoader;
import unnamed.DbManager;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.AiReplyCallback;
import unnamed.ItemClickListener;
import unnamed.Logger;
import unnamed.ServerTime;
import unnamed.SessionHelper;
import unnamed.SimpleTextWatcher;
import unnamed.UserInfoLoader;

public class GroupChatController extends BaseChatController {

    /**
     * When true, the input watcher in setupView shows the emoji button again once the input is
     * cleared. When false, the button stays hidden after the user has typed.
     */
    public boolean mentionEnabled;
    /**
     * Cache filled by loadMembers. Null means the member JSON has not been parsed yet, so the next
     * getUsers call parses it.
     */
    public List<ItemUser> mMembers = null;

    @Override
    public void prepareMessage(ItemMessage itemMessage, ItemUser toUser) {
        // ID and both timestamps are filled only when unset, so a message that already has them
        // keeps its own values.
        if (TextUtils.isEmpty(itemMessage.msgID)) {
            itemMessage.msgID = UUID.randomUUID().toString();
        }
        if (itemMessage.createTimestamp == 0) {
            itemMessage.createTimestamp = System.currentTimeMillis();
        }
        if (itemMessage.timestamp == 0) {
            itemMessage.timestamp = ServerTime.getInstance().getCurrentTime();
        }
        // In a group the receiver is the session itself, so receiverUid takes the session ID
        // rather than a user ID.
        itemMessage.sessionId = session.sessionId;
        itemMessage.sessionNickName = session.title;
        itemMessage.sessionIconBase64 = session.sessionIconBase64;
        itemMessage.sessionIconUrl = session.sessionIconUrl;
        itemMessage.receiverUid = session.sessionId;
        // A null toUser makes the current speakerUser the sender. Otherwise the given member is
        // shown as the sender.
        if (toUser == null) {
            itemMessage.senderUid = speakerUser.chatId;
            itemMessage.nickName = speakerUser.username;
            itemMessage.faceURL = speakerUser.iconImage;
            itemMessage.iconBase64 = speakerUser.iconBase64;
        } else {
            itemMessage.senderUid = toUser.chatId;
            itemMessage.nickName = toUser.username;
            itemMessage.faceURL = toUser.iconImage;
            itemMessage.iconBase64 = toUser.iconBase64;
        }
    }

    /**
     * Parses session.groupMembers once and caches it in mMembers; isReload forces a fresh parse.
     * If the member JSON is missing or cannot be parsed, the list holds only the current user.
     */
    private List<ItemUser> loadMembers(boolean isReload) {
        if (isReload || mMembers == null) {
            Type listType = new TypeToken<List<ItemUser>>() {
            }.getType();
            try {
                try {
                    // A parse exception is logged and treated like missing JSON, so the steps
                    // below still build a list.
                    mMembers = GsonProvider.getGson().fromJson(session.groupMembers, listType);
                } catch (Exception parseError) {
                    Logger.log("group members parse failed");
                    mMembers = null;
                }
                if (mMembers == null) {
                    mMembers = new ArrayList<>();
                }
                // System accounts are removed before the current user is added, so the removal
                // never touches that entry.
                removeInvalidMembers(mMembers);
                // the current user is always placed first in the member list
                ItemUser allUser = new ItemUser();
                allUser.selected = true;
                allUser.username = AppHolder.getString2(R.string.chat_39);
                // The user info arrives asynchronously, so the entry keeps the chat_39 placeholder
                // name until onSuccess replaces it. On error the placeholder stays.
                UserInfoLoader.getInstance().loadUserInfo(new UserInfoLoader.UserInfoCallback() {
                    @Override
                    public void onError(int code, @Nullable String msg) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpUserInfoBean userBean) {
                        allUser.username = userBean.userInfo.getUsername();
                    }
                });
                allUser.chatId = AppConfig.getInstance().getUserId();
                // Inserting at index 0 is what lets setupView treat get(0) as the current user.
                mMembers.add(0, allUser);
                return mMembers;
            } catch (Exception e) {
                // Any other failure returns a new empty list that is not stored in mMembers.
                return new ArrayList<>();
            }
        }
        return mMembers;
    }

    private void removeInvalidMembers(List<ItemUser> users) {
        // Uses the iterator's own remove so the list can be changed during the loop without a
        // ConcurrentModificationException.
        Iterator<ItemUser> iterator = users.iterator();
        while (iterator.hasNext()) {
            ItemUser user = iterator.next();
            if (SessionHelper.isSystemUid(user.chatId)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onReady() {
        StringBuilder sb = new StringBuilder();
        List<ItemUser> list = getUsers();
        // Index 0, the current user, is skipped unless it is also the last entry. For [self, A, B]
        // the loop gives "A,B" and then the chat_17 text. For a list holding only self, it gives
        // self's name.
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i).username);
            } else {
                if (i > 0) {
                    sb.append(list.get(i).username);
                    sb.append(",");
                }
            }
        }
        sb.append(AppHolder.getString2(R.string.chat_17));
        // Type 4 with a MsgBodySystem body marks this as a system notice, not a user message. It
        // is still routed through prepareMessage and sendMessage like other messages.
        ItemMessage msg = new ItemMessage(4);
        MsgBodyText body = new MsgBodySystem();
        body.text = sb.toString();
        msg.setMsgBodyObj(body);
        prepareMessage(msg, getPeerUser());
        sendMessage(msg);
    }

    @Override
    public void setBottomBarVisible(boolean show) {
        if (show) {
            // Showing does nothing if the member row is already visible, which avoids repeated
            // visibility changes.
            if (binding.rvMember.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.rvMember.setVisibility(View.VISIBLE);
        } else {
            // Hiding is skipped while the plugin panel is open, so the member row stays visible
            // alongside it.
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
    public void sendTextMessage(@NonNull ItemMessage msg, @NonNull String sendText, MessageCallback listener) {
        // Only serializes the text into msgBody and hands the message back through the callback.
        // With a null listener the message is left unchanged.
        if (listener != null) {
            MsgBodyText body = new MsgBodyText(sendText);
            msg.msgBody = GsonProvider.getGson().toJson(body);
            listener.onMessage(msg);
        }
    }

    @Override
    public void setChatUser(ItemUser user) {
        speakerUser = user;
    }

    @Override
    public void loadArchiveRecord() {
        activity.insertUnreadMessages(null);
    }

    @Override
    public void recallMessage(String newMembers) {
        // The argument is member JSON. Storing it on the session and reloading with isReload true
        // rebuilds the cache from the new members.
        session.groupMembers = newMembers;
        loadMembers(true);
    }

    @Override
    public ItemMessage createMessage(String tempId, @Nullable String userContent, @Nullable ItemUser toUser) {
        ItemMessage itemMessage;
        // A null target falls back to getSelfUser, so the base class always receives a user.
        if (toUser == null) {
            Logger.log("user == null");
            itemMessage = super.createMessage(tempId, userContent, getSelfUser());
        } else {
            itemMessage = super.createMessage(tempId, userContent, toUser);
        }
        return itemMessage;
    }

    @Override
    public void showMoreMenu() {
        ArrayList<UserTypeMenuBean> list = new ArrayList<>();
        // Menu type codes: 10 renames the group, 11 picks members, 12 deletes. The onItemClick
        // branches below rely on these same numbers.
        list.add(new UserTypeMenuBean(10, AppHolder.getString2(R.string.chat_18)));
        list.add(new UserTypeMenuBean(11, AppHolder.getString2(R.string.chat_19)));
        list.add(new UserTypeMenuBean(12, AppHolder.getString2(R.string.chat_20)));
        createUserTypeDialog(activity, activity.getSupportFragmentManager())
                .setCancelable(false)
                .setData(list)
                .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean userTypeMenuBean) {
                        return userTypeMenuBean.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean userTypeMenuBean) {
                        // Only the delete entry is drawn in the red color. The other entries use
                        // the adapter's default color.
                        if (userTypeMenuBean.menuType == 12) {
                            return AppHolder.getContext().getColor(R.color.color_FF5A5A);
                        }
                        return super.getNormalColor(holder, userTypeMenuBean);
                    }
                })
                .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialogFragment, int itemIndex, UserTypeMenuBean itemData) {
                        // The dialog is dismissed before any action, so it is already gone when
                        // the rename prompt or the next screen opens.
                        dialogFragment.dismissAllowingStateLoss();
                        if (itemData.menuType == 10) {// rename the group
                            pushAiReply(session.title, new AiReplyCallback() {
                                @Override
                                public void onCancel(String input) {

                                }

                                @Override
                                public void onConfirm(String input, String title) {
                                    // The new title is applied to the session, the toolbar and the
                                    // database in turn, so the change stays after the screen
                                    // closes.
                                    session.title = title;
                                    binding.menuTitle.setText(title);
                                    DbManager.getInstance().updateSession(session);
                                }
                            });
                        } else if (itemData.menuType == 11) {// pick members
                            SelectPersonActivity.startWithId(activity, session.sessionId);
                        } else if (itemData.menuType == 12) {// delete the session and close the chat
                            activity.showLoading();
                            DbManager.getInstance().deleteSessionAsync(session.sessionId, new DbManager.ResultCallback<Object>() {

                                @Override
                                public void onSuccess(Object data) {
                                    // Success and error are handled the same way: the loading view
                                    // is dismissed and the screen closes whether or not the
                                    // deletion finished.
                                    activity.dismissLoading();
                                    activity.finish();
                                }

                                @Override
                                public void onError(int code, String error) {
                                    activity.dismissLoading();
                                    activity.finish();
                                }
                            });
                        }
                    }
                }).show();
    }

    @Override
    public void sendTextInput(String content, String tempId, int sendType) {
        // The text is always sent as the current user. tempId and sendType are not used here. The
        // input is then cleared and refocused for the next message.
        sendText(content, getSelfUser());
        binding.inputEt.setText("");
        binding.inputEt.requestFocus();
    }

    @Override
    public List<ItemUser> getUsers() {
        // Passes false, so the cached list is returned once it has been parsed.
        return loadMembers(false);
    }

    @Override
    public void refreshChat() {
        HashMap<String, Object> params = new HashMap<>();
        // Requests the background list with scene 1. Only a successful response changes the
        // screen, since onError and onFailure do nothing.
        params.put("scene", 1);
        ApiClient.getInstance().getWithParams(ChatBackgroundListBean.class, "talkmaker/backgroundImageUrlList",
                params, new HttpCallback<ChatBackgroundListBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String errMsg, @Nullable ChatBackgroundListBean data, @Nullable String url) {
                        // The response can arrive after the activity has closed, so nothing is
                        // loaded into a finishing or destroyed screen.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (data != null) {
                            // Only the first entry marked as chosen is applied. If no entry is
                            // chosen, the current background stays.
                            for (ChatBackgroundListBean.ChatBackgroundBean bean : data.getBackgroundImageUrlList()) {
                                if (bean.getHasChoose()) {
                                    ChatBackgroundLoader.load(activity, binding, bean.getBackgroundImageUrl());
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void onFailure(int httpCode, @Nullable String errMsg, @Nullable ChatBackgroundListBean resp, @Nullable String url) {

                    }
                });
    }

    @Override
    public void setupView(ChatActivity activity, ActivityChatBinding binding, @Nullable ItemSession itemSession, @Nullable ItemUser itemUser) {
        // Index 0 is the current user placed first by loadMembers. If member parsing failed, the
        // list still holds the current user.
        setChatUser(getUsers().get(0));
        // Set before the watcher is added, so the emoji button can reappear the first time the
        // input is emptied.
        mentionEnabled = true;
        binding.ivEmoji.setVisibility(View.VISIBLE);
        binding.inputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any text hides the emoji button. Empty input shows it again only while
                // mentionEnabled is true. The visibility checks avoid setting a value the view
                // already has.
                if (s.length() > 0) {
                    if (binding.ivEmoji.getVisibility() != View.GONE) {
                        binding.ivEmoji.setVisibility(View.GONE);
                    }
                } else if (mentionEnabled) {
                    if (binding.ivEmoji.getVisibility() != View.VISIBLE) {
                        binding.ivEmoji.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
