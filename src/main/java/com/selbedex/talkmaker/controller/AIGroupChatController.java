/*
 * Runs an AI group chat screen: it stamps outgoing messages with session and sender data, asks the
 * server for group completions, and turns each response into text, gift and system messages in the
 * chat. Group members are parsed lazily from the session's JSON member string and cached in
 * groupMembers; recallMessage replaces that string and forces a reparse. The session, activity and
 * binding used throughout belong to the base controller. Network callbacks check whether the
 * activity is finishing or destroyed before touching the UI, and the more-menu offers renaming,
 * member management and deletion of the group.
 */
package com.selbedex.talkmaker.controller;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.AIGroupMemberActivity;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.bean.AICompletionResp;
import com.selbedex.talkmaker.bean.AIGiftMsgBean;
import com.selbedex.talkmaker.bean.ChatBackgroundListBean;
import com.selbedex.talkmaker.bean.HttpGroupCreateOrUpdateBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodySystem;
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

import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.DbManager;
import unnamed.EmptyCallback;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ChatBackgroundLoader;
import unnamed.ItemClickListener;
import unnamed.ServerTime;
import unnamed.SessionHelper;
import unnamed.AiReplyCallback;
import unnamed.ToastUtil;

/**
 * 文件描述：AI 群聊的控制器
 */
public class AIGroupChatController extends BaseChatController {
    /**
     * Time in milliseconds of the last completion response or error in setChatUser; it throttles
     * requests and stays 0 until the first answer arrives.
     */
    public long lastRequestTime = 0;
    /**
     * Cached member list parsed from session.groupMembers, null until loadGroupMembers first
     * parses it successfully.
     */
    public List<ItemUser> groupMembers = null;

    /**
     * Does nothing for this controller.
     */
    @Override
    public void setupView(ChatActivity activity, ActivityChatBinding binding, @Nullable ItemSession mSession, @Nullable ItemUser mCurrentUser) {
    }

    /**
     * Fills routing and display fields so that the message belongs to the group session. The
     * receiver is the session id rather than a user, and sender name and avatar are copied from
     * sendUser.
     */
    @Override
    public void prepareMessage(ItemMessage msg, ItemUser sendUser) {
        // A caller-supplied id is kept, so a reply that carries a server message id keeps it and
        // only fresh messages get a random UUID.
        if (TextUtils.isEmpty(msg.msgID)) {
            msg.msgID = UUID.randomUUID().toString();
        }
        // Two clocks are recorded: the local creation time and the server-aligned time from
        // ServerTime.
        msg.createTimestamp = System.currentTimeMillis();
        msg.timestamp = ServerTime.getInstance().getCurrentTime();
        msg.sessionId = session.sessionId;
        msg.sessionNickName = session.title;
        msg.sessionIconBase64 = session.sessionIconBase64;
        msg.sessionIconUrl = session.sessionIconUrl;
        msg.receiverUid = msg.sessionId;

        msg.senderUid = sendUser.chatId;
        msg.nickName = sendUser.username;
        msg.faceURL = sendUser.iconImage;
        msg.iconBase64 = sendUser.iconBase64;
    }

    @Override
    public void onReady() {
        // Builds the member summary for the opening system message: names after the first are
        // joined with a comma after each except the last, and the chat_17 string is appended.
        StringBuilder member = new StringBuilder();
        List<ItemUser> users = getUsers();
        for (int i = 0; i < users.size(); i++) {
            if (i == users.size() - 1) {
                member.append(users.get(i).username);
            } else if (i > 0) {
                member.append(users.get(i).username);
                member.append(",");
            }
        }
        member.append(AppHolder.getString2(R.string.chat_17));

        // Posts the summary as a system-body message sent as the peer user, using the same message
        // type that sendSystemMessage uses.
        ItemMessage item = new ItemMessage(4);
        MsgBodySystem body = new MsgBodySystem();
        body.text = member.toString();
        item.setMsgBodyObj(body);
        prepareMessage(item, getPeerUser());
        sendMessage(item);
    }

    /**
     * Makes the AI member list visible and returns early if it already is; the visible argument is
     * not read.
     */
    @Override
    public void setBottomBarVisible(boolean visible) {
        if (binding.rvMemberAI.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.rvMemberAI.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server to have the chosen member reply in the group. Calls within 1000 ms of the
     * last answer are refused with a toast; for example, with an answer 800 ms ago the call
     * returns, while at 1200 ms it proceeds.
     */
    @Override
    public void setChatUser(ItemUser user) {
        if (System.currentTimeMillis() - lastRequestTime <= 1000) {
            ToastUtil.show(AppHolder.getString2(R.string.chat_16));
            return;
        }
        ApiClient client = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", session.sessionId);
        params.put("chatId", user.chatId);

        client.postWithParams(AICompletionResp.class, "talkmaker/group/completion", params, new HttpCallback<AICompletionResp>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable AICompletionResp resp, @Nullable String reqInfo) {
                // The throttle time is stamped on every outcome (success, error and failure), so
                // the 1-second window counts from the server's answer rather than from the tap.
                lastRequestTime = System.currentTimeMillis();
                handleCompletionResponse(resp, user);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                lastRequestTime = System.currentTimeMillis();
                if (activity.isFinishing() || activity.isDestroyed()) return;
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable AICompletionResp data, @Nullable String reqInfo) {
                lastRequestTime = System.currentTimeMillis();
                if (activity.isFinishing() || activity.isDestroyed()) return;
                // Code 34027 posts a system message that links to the VIP page scheme URL, 34047
                // posts one with the opt "vip_2", and any other code shows the server message or
                // the default network error.
                if (code == 34027) {
                    sendSystemMessage(message, RouterManager.toSchemeUrl("/vip/vipPage"));
                } else if (code == 34047) {
                    sendSystemMessage(message, "vip_2");
                } else {
                    ToastUtil.showOrDefault(message, AppHolder.getString2(R.string.api_net_error));
                }
            }
        });
    }

    /**
     * Applies one completion response in a fixed order: the AI text reply, then an optional guide
     * message, then an optional gift, then each extra system message in list order. Nothing is
     * posted if the screen is closing, and a null response only shows the network error toast.
     */
    public final void handleCompletionResponse(@Nullable AICompletionResp resp, ItemUser sendUser) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (resp == null) {
            ToastUtil.show(R.string.api_net_error);
            return;
        }

        // The reply is sent as sendUser with the server's message id, so the stored message reuses
        // that id in prepareMessage.
        if (!TextUtils.isEmpty(resp.getContent())) {
            sendTextWithId(resp.getContent(), resp.getMessageId(), sendUser);
        }

        AICompletionResp.GuideInfoBean guideInfo = resp.getGuideInfo();
        // A guide is shown only when it has text and its opt is one of RouterManager.preloadNames,
        // so unknown targets are dropped.
        if (guideInfo != null && !TextUtils.isEmpty(guideInfo.getText()) && guideInfo.getOpt() != null && RouterManager.preloadNames.contains(guideInfo.getOpt())) {
            sendSystemMessage(guideInfo.getText(), guideInfo.getOpt());
        }

        AIGiftMsgBean giftBean = resp.getGiftMsg();
        if (giftBean != null) {
            sendGiftMessage(giftBean, null);
        }

        if (resp.getMsgList() != null && !resp.getMsgList().isEmpty()) {
            for (AICompletionResp.GuideInfoBean msg : resp.getMsgList()) {
                // Entries without text are skipped, but an entry's opt is passed on unchecked,
                // even when null.
                if (!TextUtils.isEmpty(msg.getText())) {
                    sendSystemMessage(msg.getText(), msg.getOpt());
                }
            }
        }
    }

    @Override
    public void loadArchiveRecord() {
        // Passes null to insertUnreadMessages instead of loading stored history.
        activity.insertUnreadMessages(null);
    }

    /**
     * Treats content as the new JSON member list: it overwrites the session field and reparses it
     * into the cache.
     */
    @Override
    public void recallMessage(String content) {
        session.groupMembers = content;
        loadGroupMembers(true);
    }

    @Override
    public void showMoreMenu() {
        // Menu types 10, 11 and 12 map to rename, member management and delete in the click
        // handler below, so these numbers must stay in step with it.
        ArrayList<UserTypeMenuBean> datas = new ArrayList<>();
        datas.add(new UserTypeMenuBean(10, AppHolder.getString2(R.string.chat_18)));
        datas.add(new UserTypeMenuBean(11, AppHolder.getString2(R.string.chat_19)));
        datas.add(new UserTypeMenuBean(12, AppHolder.getString2(R.string.chat_20)));

        createUserTypeDialog(activity, activity.getSupportFragmentManager())
                .setCancelable(false)
                .setData(datas)
                .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean data) {
                        return data.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean data) {
                        // the delete entry is drawn in red
                        if (data.menuType == 12) {
                            return AppHolder.getContext().getColor(R.color.color_FF5A5A);
                        }
                        return super.getNormalColor(holder, data);
                    }
                })
                .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialog, int position, UserTypeMenuBean data) {
                        // The dialog is dismissed with state loss allowed, so a click during a
                        // state save does not throw.
                        dialog.dismissAllowingStateLoss();
                        if (data.menuType == 10) {
                            editGroupTitle();
                        } else if (data.menuType == 11) {
                            AIGroupMemberActivity.launchForGroup(activity, session.sessionId);
                        } else if (data.menuType == 12) {
                            activity.showLoading();
                            // Deletion is local first: the server delete request is sent only
                            // after the database delete succeeds, and its result is ignored.
                            // Either way, the loading state ends and the screen closes.
                            DbManager.getInstance().deleteSessionAsync(session.sessionId, new DbManager.ResultCallback<Object>() {
                                @Override
                                public void onError(int code, String msg) {
                                    activity.dismissLoading();
                                    activity.finish();
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    ApiClient client = ApiClient.getInstance();
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("groupId", session.sessionId);
                                    client.postWithParams(JsonElement.class, "talkmaker/group/delete", params, new EmptyCallback());
                                    activity.dismissLoading();
                                    activity.finish();
                                }
                            });
                        }
                    }
                })
                .show();
    }

    /**
     * Sends the typed text to the completion endpoint and only after success adds it locally as a
     * message from the peer user, then clears and refocuses the input. On failure the text stays
     * in the field; the error codes are handled as in setChatUser, but no throttle applies here.
     */
    @Override
    public void sendTextInput(String content, String toast, int toastDur) {
        ApiClient client = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", session.sessionId);
        params.put("content", content);
        // The typed content is also sent as the messageId parameter.
        params.put("messageId", content);
        client.postWithParams(AICompletionResp.class, "talkmaker/group/completion", params, new HttpCallback<AICompletionResp>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable AICompletionResp resp, @Nullable String reqInfo) {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                sendText(content, getPeerUser());
                binding.inputEt.setText("");
                binding.inputEt.requestFocus();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                ToastUtil.show(activity.getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable AICompletionResp data, @Nullable String reqInfo) {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                if (code == 34027) {
                    sendSystemMessage(message, RouterManager.toSchemeUrl("/vip/vipPage"));
                } else if (code == 34047) {
                    sendSystemMessage(message, "vip_2");
                } else {
                    ToastUtil.showOrDefault(message, activity.getString(R.string.api_net_error));
                }
            }
        });
    }

    /**
     * Returns the cached members, parsing session.groupMembers only on the first call.
     */
    @Override
    public List<ItemUser> getUsers() {
        return loadGroupMembers(false);
    }

    /**
     * With reload false, a non-null cache is returned as is. Otherwise the JSON is parsed into
     * ItemUser objects and system-uid entries are removed. On any exception, including removal on
     * a null parse result, an empty list is returned that is not stored, so the next call tries
     * the parse again.
     */
    private List<ItemUser> loadGroupMembers(boolean reload) {
        if (!reload && groupMembers != null) return groupMembers;
        String content = session.groupMembers;
        Type listType = new TypeToken<List<ItemUser>>() {
        }.getType();
        try {
            groupMembers = GsonProvider.getGson().fromJson(content, listType);
            removeBlankMembers(groupMembers);
            return groupMembers;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Removes in place, through the iterator, every member whose chatId SessionHelper reports as a
     * system uid; removing through the list inside a for-each would throw
     * ConcurrentModificationException.
     */
    private void removeBlankMembers(List<ItemUser> members) {
        Iterator<ItemUser> iterator = members.iterator();
        while (iterator.hasNext()) {
            ItemUser user = iterator.next();
            if (SessionHelper.isSystemUid(user.chatId)) {
                iterator.remove();
            }
        }
    }

    /**
     * Posts a local system-body message from the peer user; opt carries the route or action value
     * attached to the text, which may be null.
     */
    private void sendSystemMessage(String toast, String opt) {
        ItemMessage msg = new ItemMessage(4);
        MsgBodySystem body = new MsgBodySystem();
        body.text = toast;
        body.opt = opt;
        msg.setMsgBodyObj(body);
        prepareMessage(msg, getPeerUser());
        sendMessage(msg);
    }

    /**
     * Fetches the background list for scene 1 and loads the first entry marked as chosen; if none
     * is marked, the current background stays. Errors and failures are ignored.
     */
    @Override
    public void refreshChat() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("scene", 1);
        ApiClient.getInstance().getWithParams(ChatBackgroundListBean.class, "talkmaker/backgroundImageUrlList", params, new HttpCallback<ChatBackgroundListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable ChatBackgroundListBean data, @Nullable String requestInfo) {
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
                if (data != null) {
                    List<ChatBackgroundListBean.ChatBackgroundBean> backgroundList = data.getBackgroundImageUrlList();
                    for (ChatBackgroundListBean.ChatBackgroundBean item : backgroundList) {
                        if (item.getHasChoose()) {
                            ChatBackgroundLoader.load(activity, binding, item.getBackgroundImageUrl());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable ChatBackgroundListBean data, @Nullable String requestInfo) {

            }
        });
    }

    /**
     * Opens a title prompt seeded with the current title. On confirm, the title changes in memory,
     * on screen and in the database before the server update is sent, so a failed request still
     * leaves the local rename in place.
     */
    public final void editGroupTitle() {
        pushAiReply(session.title, new AiReplyCallback() {
            @Override
            public void onCancel(String title) {
            }

            @Override
            public void onConfirm(String originTitle, String title) {
                session.title = title;
                binding.menuTitle.setText(title);
                DbManager.getInstance().updateSession(session);

                ApiClient client = ApiClient.getInstance();
                HashMap<String, Object> params = new HashMap<>();
                params.put("groupId", session.sessionId);
                params.put("groupName", title);
                // The update request carries the full member list converted from the session's
                // JSON string, together with the new name.
                params.put("members", HttpGroupCreateOrUpdateBean.parseToList(session.groupMembers));
                client.postWithParams(JsonElement.class, "talkmaker/group/createOrUpdate", params, new EmptyCallback());
            }
        });
    }
}
