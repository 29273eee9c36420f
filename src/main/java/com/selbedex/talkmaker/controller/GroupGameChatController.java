/*
 * Runs a group word-guessing game inside the chat screen, turning TalkGameManager events into
 * system messages and keeping the start and end buttons in step with the game state. Members are
 * parsed from the session's JSON member list and system uids are removed. The current user is put
 * first, and the result is cached in members. onReady posts the rules and a member-choice prompt,
 * then registers this controller as the manager's listener, and onDestroy detaches it. Game
 * messages reach the chat through deliverMessage without saving. prepareMessage stamps every
 * message with ids, times, session details and a sender.
 */
package com.selbedex.talkmaker.controller;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.bean.ChatBackgroundListBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.manager.game.TalkGameManager;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.ChatBackgroundLoader;
import unnamed.CustomServiceLoader;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ServerTime;
import unnamed.SessionHelper;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

public class GroupGameChatController extends BaseChatController implements TalkGameManager.Listener {
    /**
     * Cache filled by loadMembers; null until the first load and replaced on each reload.
     */
    public List<ItemUser> members = null;
    /**
     * Returns the cached member list unless reload is true. The current user is always inserted at
     * index 0, and recallMessage relies on that position. On a JSON parse failure the list holds
     * only the current user.
     */
    public final List<ItemUser> loadMembers(boolean reload) {
        if (!reload && members != null) {
            return members;
        }

        String value = session.groupMembers;

        // With no stored member list, the result holds only the current user.
        if (TextUtils.isEmpty(value)) {
            members = new ArrayList<>();
            ItemUser i = new ItemUser();
            i.selected = true;
            i.username = AppHolder.getString2(R.string.me);
            // The name starts as the local "me" string and is swapped for the account name when
            // the lookup succeeds, which may happen after this list was returned.
            UserInfoLoader.getInstance().loadUserInfo(new UserInfoLoader.UserInfoCallback() {
                @Override
                public void onError(int code, @Nullable String msg) {

                }

                @Override
                public void onSuccess(@NonNull HttpUserInfoBean userInfo) {
                    i.username = userInfo.userInfo.getUsername();
                }
            });
            i.chatId = AppConfig.getInstance().getUserId();
            members.add(0, i);
            return members;
        }

        // TypeToken keeps the generic element type so Gson builds ItemUser objects rather than
        // maps.
        Type type = new TypeToken<List<ItemUser>>() {
        }.getType();

        try {
            // A JSON literal null or unparsable JSON leaves only the current user in the list.
            try {
                members = GsonProvider.getGson().fromJson(value, type);
            } catch (Exception parseError) {
                members = null;
            }
            if (members == null) {
                members = new ArrayList<>();
            }
            // Drops entries whose chatId SessionHelper marks as a system uid, before the current
            // user is added.
            removeExcludedMembers(members);

            ItemUser i = new ItemUser();
            i.selected = true;
            i.username = AppHolder.getString2(R.string.me);
            UserInfoLoader.getInstance().loadUserInfo(new UserInfoLoader.UserInfoCallback() {
                @Override
                public void onError(int code, @Nullable String msg) {

                }

                @Override
                public void onSuccess(@NonNull HttpUserInfoBean userInfo) {
                    i.username = userInfo.userInfo.getUsername();
                }
            });
            i.chatId = AppConfig.getInstance().getUserId();
            members.add(0, i);
            return members;
        } catch (Exception e) {
            // Any other failure returns a new empty list instead of members.
            return new ArrayList<>();
        }
    }

    public final void removeExcludedMembers(List<ItemUser> users) {
        // Removing through the iterator lets the list change during the walk without a
        // ConcurrentModificationException.
        Iterator<ItemUser> iterator = users.iterator();
        while (iterator.hasNext()) {
            if (SessionHelper.isSystemUid(iterator.next().chatId)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onGameOver(boolean noWinner, List<TalkGameManager.GuessPlayer> winners,
                               List<TalkGameManager.GuessPlayer> players) {
        // The game has finished, so the buttons are reset from the manager's in-game state.
        updateButtonVisibility();
        if (noWinner) {
            ItemMessage msg = new ItemMessage(4);
            MsgBodyText text = new MsgBodySystem();
            text.text = AppHolder.getString2(R.string.game_chat_8);
            msg.setMsgBodyObj(text);
            prepareMessage(msg, getPeerUser());
            deliverMessage(msg, false);
        } else {
            // Winner names are joined with "、" and the trailing separator is then cut, so Ann and
            // Bo give "Ann、Bo".
            StringBuilder winnerNames = new StringBuilder();
            StringBuilder playerWords = new StringBuilder();
            for (TalkGameManager.GuessPlayer player : winners) {
                winnerNames.append(player.getUser().username);
                winnerNames.append("、");
            }
            winnerNames.replace(winnerNames.length() - 1, winnerNames.length(), "");
            for (TalkGameManager.GuessPlayer player : players) {
                playerWords.append(AppHolder.getFormattedString(R.string.game_chat_10,
                        player.getUser().username, player.getWord()));
            }
            // Cuts the last character of the combined per-player lines.
            playerWords.replace(playerWords.length() - 1, playerWords.length(), "");
            ItemMessage msg = new ItemMessage(4);
            MsgBodyText text = new MsgBodySystem();
            text.text = AppHolder.getFormattedString(R.string.game_chat_9, winnerNames.toString(),
                    playerWords.toString());
            msg.setMsgBodyObj(text);
            prepareMessage(msg, getPeerUser());
            deliverMessage(msg, false);
        }
    }

    @Override
    public void recallMessage(String usersJson) {
        // Stores the new member JSON on the session first, so the forced reload below parses it
        // instead of returning the cache.
        session.groupMembers = usersJson;
        List<ItemUser> users = loadMembers(true);
        StringBuilder playerNames = new StringBuilder();
        // Index 0 is the current user and is skipped unless it is the only entry; the others are
        // joined by commas, so [me, Ann, Bo] gives "Ann,Bo" and [me] gives the current user's
        // name.
        for (int i = 0; i < users.size(); i++) {
            if (i == users.size() - 1) {
                playerNames.append(users.get(i).username);
            } else if (i > 0) {
                playerNames.append(users.get(i).username);
                playerNames.append(",");
            }
        }
        ItemMessage msg = new ItemMessage(4);
        MsgBodyText text = new MsgBodySystem();
        text.text = AppHolder.getFormattedString(R.string.game_chat_3, playerNames.toString());
        msg.setMsgBodyObj(text);
        prepareMessage(msg, getPeerUser());
        deliverMessage(msg, false);
        // The game manager gets the full list, with the current user included at index 0.
        TalkGameManager.getInstance().initPlayers(users);
    }

    @Override
    public void onReady() {
        ItemMessage msg = new ItemMessage(4);
        MsgBodyText text = new MsgBodySystem();
        // The first system message is the guessing-rules text from the service config.
        text.text = CustomServiceLoader.getInstance().getConfig().guessRule;
        msg.setMsgBodyObj(text);
        prepareMessage(msg, getPeerUser());
        deliverMessage(msg, false);

        ItemMessage msg2 = new ItemMessage(4);
        MsgBodySystem text2 = new MsgBodySystem();
        text2.text = AppHolder.getString2(R.string.game_chat_2);
        // Unlike the other system messages here, this one carries an opt marker as well as text.
        text2.opt = "opt_game_choose_members";
        msg2.setMsgBodyObj(text2);
        prepareMessage(msg2, getPeerUser());
        deliverMessage(msg2, false);

        // The listener is registered only after both intro messages have been delivered; onDestroy
        // detaches it.
        TalkGameManager.getInstance().attachListener(this);
    }

    @Override
    public void onStageChanged(TalkGameManager.Stage stage) {
        updateButtonVisibility();
    }

    @Override
    public void onTurnStart(boolean result, String biasedName, boolean revealResult,
                             String privateWord) {
        updateButtonVisibility();
        ItemMessage msg = new ItemMessage(4);
        MsgBodyText text = new MsgBodySystem();

        // revealResult picks the pair of strings formatted with biasedName, otherwise the pair
        // formatted with the private word; result then chooses one string of that pair.
        if (revealResult) {
            if (result) {
                text.text = AppHolder.getFormattedString(R.string.game_chat_4, biasedName);
            } else {
                text.text = AppHolder.getFormattedString(R.string.game_chat_5, biasedName);
            }
        } else {
            if (result) {
                text.text = AppHolder.getFormattedString(R.string.game_chat_6, privateWord);
            } else {
                text.text = AppHolder.getFormattedString(R.string.game_chat_7, privateWord);
            }
        }
        msg.setMsgBodyObj(text);
        prepareMessage(msg, getPeerUser());
        deliverMessage(msg, false);
    }

    @Override
    public void onRoundEnd(boolean userInThisRole, TalkGameManager.GuessPlayer user,
                               List<TalkGameManager.GuessPlayer> allUsers) {
        // When the user holds this role, the message names the player, lists every participant
        // joined with "、" with the trailing separator removed, and adds a closing string.
        if (userInThisRole) {
            StringBuilder q = new StringBuilder();
            q.append(AppHolder.getFormattedString(R.string.game_chat_12,
                    user.getUser().username));
            for (TalkGameManager.GuessPlayer i : allUsers) {
                q.append(i.getUser().username);
                q.append("、");
            }
            q.replace(q.length() - 1, q.length(), "");
            q.append(AppHolder.getString2(R.string.game_chat_13));
            ItemMessage msg = new ItemMessage(4);
            MsgBodyText text = new MsgBodySystem();
            text.text = q.toString();
            msg.setMsgBodyObj(text);
            prepareMessage(msg, getPeerUser());
            deliverMessage(msg, false);
        } else {
            ItemMessage msg = new ItemMessage(4);
            MsgBodyText text = new MsgBodySystem();
            CharSequence joinText;
            // Otherwise an AI player is named in the message, while a human player gets a fixed
            // string.
            if (user.isAi()) {
                joinText = AppHolder.getFormattedString(R.string.game_chat_14,
                        user.getUser().username);
            } else {
                joinText = AppHolder.getString2(R.string.game_chat_15);
            }
            text.text = joinText.toString();
            msg.setMsgBodyObj(text);
            prepareMessage(msg, getPeerUser());
            deliverMessage(msg, false);
        }
    }

    @Override
    public void onRevealWord(String word) {
        ItemMessage msg = new ItemMessage(4);
        MsgBodyText text = new MsgBodySystem();
        text.text = AppHolder.getFormattedString(R.string.game_chat_16, word);
        msg.setMsgBodyObj(text);
        prepareMessage(msg, getPeerUser());
        deliverMessage(msg, false);
    }

    @Override
    public void showMoreMenu() {

    }

    @Override
    public void onQuestion(TalkGameManager.GuessPlayer player, String reason) {
        // The player's reason appears as an unsaved chat line from that player, followed by a
        // system prompt.
        sendTextAs(reason, player.getUser(), false);
        ItemMessage msg2 = new ItemMessage(4);
        MsgBodyText text2 = new MsgBodySystem();
        text2.text = AppHolder.getString2(R.string.game_chat_11);
        msg2.setMsgBodyObj(text2);
        prepareMessage(msg2, getPeerUser());
        deliverMessage(msg2, false);
    }

    @Override
    public void onAnswer(TalkGameManager.GuessPlayer player, String text) {
        // Answers appear as unsaved chat lines from the answering player.
        sendTextAs(text, player.getUser(), false);
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        // The visible flag is ignored; visibility follows the game state alone.
        updateButtonVisibility();
    }

    @Override
    public void loadArchiveRecord() {
        // No stored history is read here; the activity is called with null.
        activity.insertUnreadMessages(null);
    }

    @Override
    public void setupView(ChatActivity activity, ActivityChatBinding binding,
                          @Nullable ItemSession session, @Nullable ItemUser user) {
        // getUsers puts the current user at index 0, so the speaker starts as the current user;
        // this relies on initView having set session before this call.
        this.setChatUser(getUsers().get(0));
        binding.llGame.setVisibility(View.VISIBLE);
        binding.tvGameEnd.setVisibility(View.GONE);
        // Start is refused with a toast while the stage type is at or below WAITING_MEMBER, and
        // does nothing if a game is already running.
        binding.tvGameStart.setOnClickListener(v -> {
            if (TalkGameManager.getInstance().getStage().getType() <=
                    TalkGameManager.Stage.WAITING_MEMBER.getType()) {
                ToastUtil.show(R.string.game_chat_1);
                return;
            }
            if (!TalkGameManager.getInstance().isInGame()) {
                TalkGameManager.getInstance().startGame();
            }
        });
        binding.tvGameEnd.setOnClickListener(v -> TalkGameManager.getInstance().abort());
    }

    public final void updateButtonVisibility() {
        // Exactly one of the start and end buttons is shown at a time.
        if (TalkGameManager.getInstance().isInGame()) {
            binding.tvGameStart.setVisibility(View.GONE);
            binding.tvGameEnd.setVisibility(View.VISIBLE);
        } else {
            binding.tvGameStart.setVisibility(View.VISIBLE);
            binding.tvGameEnd.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendTextInput(String text, String label, int requestCode) {
        // Typed text is routed through the game manager, and its returned text is sent as the
        // current speaker without saving; the input box is then cleared and refocused.
        sendTextAs(TalkGameManager.getInstance().onUserInput(text), getSelfUser(), false);
        binding.inputEt.setText("");
        binding.inputEt.requestFocus();
    }

    @Override
    public List<ItemUser> getUsers() {
        // Uses the cache; in this class only recallMessage forces a reload.
        return loadMembers(false);
    }

    @Override
    public void setChatUser(ItemUser user) {
        // Changes who getSelfUser returns, and so who self-sent messages come from.
        this.speakerUser = user;
    }

    @Override
    public void prepareMessage(ItemMessage msg, ItemUser bot) {
        // Keeps an existing id and creates a random UUID only when none is set.
        if (TextUtils.isEmpty(msg.msgID)) {
            msg.msgID = UUID.randomUUID().toString();
        }
        // createTimestamp uses the device clock while timestamp uses server time, so the two can
        // differ.
        msg.createTimestamp = System.currentTimeMillis();
        msg.timestamp = ServerTime.getInstance().getCurrentTime();
        String peerChatId = session.sessionId;
        msg.sessionId = peerChatId;
        msg.sessionNickName = session.title;
        msg.sessionIconBase64 = session.sessionIconBase64;
        msg.sessionIconUrl = session.sessionIconUrl;

        // The receiver is the session id itself, so messages are addressed to the session rather
        // than to one person.
        msg.receiverUid = peerChatId;
        msg.senderUid = bot.chatId;
        msg.nickName = bot.username;
        msg.faceURL = bot.iconImage;
        msg.iconBase64 = bot.iconBase64;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from the shared game manager so it stops calling this controller after the
        // screen goes away.
        TalkGameManager.getInstance().detach();
    }

    @Override
    public void refreshChat() {
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("scene", 1);
        ApiClient.getInstance().getWithParams(ChatBackgroundListBean.class,
                "talkmaker/backgroundImageUrlList", params2,
                new HttpCallback<ChatBackgroundListBean>() {
                    @Override
                    public void onSuccess(int status, @Nullable String code,
                                          @Nullable ChatBackgroundListBean data,
                                          @Nullable String msg) {
                        // Skips the update if the screen closed before the reply arrived.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (data != null) {
                            // Only the first entry marked as chosen is loaded; if none is marked,
                            // the background stays as it is.
                            for (ChatBackgroundListBean.ChatBackgroundBean i : data.getBackgroundImageUrlList()) {
                                if (i.getHasChoose()) {
                                    ChatBackgroundLoader.load(activity, binding,
                                            i.getBackgroundImageUrl());
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msgCode,
                                          @Nullable ChatBackgroundListBean data,
                                          @Nullable String msg) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }
                });
    }
}
