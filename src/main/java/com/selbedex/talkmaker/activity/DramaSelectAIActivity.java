/*
 * Lets the user pick one AI persona from the server's recent list and start a drama (role-play)
 * chat with it, then opens that chat. A row tap stores the persona in selectedPerson and calls
 * startDrama, which asks the server to start the drama. It turns each returned chat entry into a
 * local message and saves it. It then adds a closing banner, makes sure a session exists for the
 * persona and hands over to ChatActivity. prepareMessage and saveMessageAndSession read
 * selectedPerson, so they can only run after a row has been tapped.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.SelectPersonAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.DramaChatListBean;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.HttpStartDramaBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.ActivityDramaSelectAiBinding;
import com.selbedex.talkmaker.db.BaseMsgBody;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;

import java.util.HashMap;
import java.util.UUID;

import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.DbManager;
import unnamed.HttpCallback;
import unnamed.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ServerTime;
import unnamed.SessionHelper;

public class DramaSelectAIActivity extends BaseActivity {
    /**
     * Null until a row is tapped; startDrama and prepareMessage dereference it without a check.
     */
    public HttpPersonListBean selectedPerson;
    public SelectPersonAdapter adapter;
    public ActivityDramaSelectAiBinding binding;
    public int page = 0;
    /**
     * Read from the launching intent in initViews, 0 when the extra is absent, and sent with the
     * start request and to analytics.
     */
    public long dramaId;

    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDramaSelectAiBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
        // Runs after initViews because its callbacks use adapter and binding, which initViews sets
        // up.
        loadRecentList();
    }

    public void initViews() {
        // The key must match the one written by start().
        dramaId = getIntent().getLongExtra("dramaId", 0);
        binding.back.setOnClickListener(this::onBackClick);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout controller) {
                page = 0;
                loadRecentList();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout controller) {
                page++;
                loadRecentList();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new SelectPersonAdapter(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The position indexes adapter.persons directly, and the tap starts the drama at
                // once with no confirmation step.
                selectedPerson = adapter.persons.get(i);
                startDrama();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClick(View ignored) {
        finish();
    }

    /**
     * 开启角色扮演
     */
    public final void startDrama() {
        // Each of the three callbacks below calls dismissLoading, so the loading state ends on
        // success, failure and error alike.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatId", selectedPerson.chatId);
        map.put("dramaId", dramaId);
        // The switch state on this screen is sent as the useMemory flag.
        map.put("useMemory", binding.sw.isChecked());
        ApiClient.getInstance().getWithParams(HttpStartDramaBean.class, "talkmaker/drama/startDrama", map, new HttpCallback<HttpStartDramaBean>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable HttpStartDramaBean httpStartDramaBean, @Nullable String s1) {
                dismissLoading();
                // With no entries the screen stays open and nothing is saved or reported.
                if (httpStartDramaBean == null || httpStartDramaBean.dramaChatList == null || httpStartDramaBean.dramaChatList.isEmpty()) {
                    return;
                }
                // Analytics hears about dramaId only once the server has returned at least one
                // entry.
                AnalyticsManager.getInstance().getCompositeListener().onDurationChanged(dramaId);
                // Entries are saved in server order. Types other than 1, 2 and 3 match no case and
                // are skipped.
                for (DramaChatListBean bean : httpStartDramaBean.dramaChatList) {
                    switch (bean.getType()) {
                        // Type 3 becomes a system-body message from the current user that keeps
                        // the server's message ID.
                        case 3:
                            ItemMessage bannerMsg = new ItemMessage(4);
                            bannerMsg.msgID = bean.getMessageId();
                            MsgBodySystem systemBody = new MsgBodySystem();
                            systemBody.text = bean.getContent();
                            bannerMsg.setMsgBodyObj(systemBody);
                            ItemUser su = new ItemUser();
                            su.chatId = AppConfig.getInstance().getUserId();
                            prepareMessage(bannerMsg, su);
                            saveMessageAndSession(bannerMsg);
                            break;
                        // Type 1 is sent by the persona, so prepareMessage stores it with the
                        // persona's nickname and avatar.
                        case 1:
                            ItemMessage aiMsg = new ItemMessage(1);
                            aiMsg.setMsgBodyObj(new MsgBodyText(bean.getContent()));
                            aiMsg.msgID = bean.getMessageId();
                            prepareMessage(aiMsg, selectedPerson);
                            saveMessageAndSession(aiMsg);
                            break;
                        // Type 2 uses the current user as sender.
                        case 2:
                            ItemMessage userMsg = new ItemMessage(1);
                            userMsg.setMsgBodyObj(new MsgBodyText(bean.getContent()));
                            userMsg.msgID = bean.getMessageId();
                            ItemUser user = new ItemUser();
                            user.chatId = AppConfig.getInstance().getUserId();
                            prepareMessage(userMsg, user);
                            saveMessageAndSession(userMsg);
                            break;
                    }
                }
                // The closing banner has no msgID, so prepareMessage gives it a random UUID.
                // Because it is saved last, it ends up as the session description when a session
                // already exists.
                ItemMessage bannerMsg = new ItemMessage(4);
                MsgBodySystem systemBody = new MsgBodySystem();
                systemBody.text = AppHolder.getString2(R.string.plot_11);
                bannerMsg.setMsgBodyObj(systemBody);
                ItemUser su = new ItemUser();
                su.chatId = AppConfig.getInstance().getUserId();
                prepareMessage(bannerMsg, su);
                saveMessageAndSession(bannerMsg);
                // For a persona without a session, saveMessageAndSession skipped the session
                // update for every message above, and the session is only created here.
                ItemSession session = DbManager.getInstance().getSession(selectedPerson.chatId);
                if (session == null) {
                    session = SessionHelper.createUserSession(selectedPerson);
                    DbManager.getInstance().saveSession(session);
                }
                // finish() follows so that Back from the chat does not come back to this picker.
                ChatActivity.startWithSession(DramaSelectAIActivity.this, selectedPerson.chatId);
                finish();
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable HttpStartDramaBean httpStartDramaBean, @Nullable String s1) {
                // Only the loading state is cleared; no message is shown.
                dismissLoading();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
            }
        });
    }

    /**
     * Fetches the recent AI list and replaces the adapter's contents. The request carries no page
     * value, so refresh and load-more ask for the same data.
     */
    private void loadRecentList() {
        ApiClient.getInstance().get(PersonListBean.class, "talkmaker/getRecent", new HttpCallback<PersonListBean>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable PersonListBean listBean, @Nullable String s1) {
                // The adapter check covers a response that arrives before initViews has run.
                if (listBean == null || adapter == null) {
                    return;
                }
                adapter.setPersons(listBean.getRecentAiList());
                binding.footer.setNoMoreData(false);
                // Load-more is switched off after every successful load, so the footer cannot
                // trigger further loads.
                binding.refreshlayout.setEnableLoadMore(false);
                binding.refreshlayout.finishRefresh();
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable PersonListBean listBean, @Nullable String s1) {
                // Passing false marks the refresh as failed and leaves the current list in place.
                binding.refreshlayout.finishRefresh(false);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                binding.refreshlayout.finishRefresh(false);
            }
        });
    }

    public static void start(Context context, long dramaId) {
        Intent intent = new Intent(context, DramaSelectAIActivity.class);
        intent.putExtra("dramaId", dramaId);
        context.startActivity(intent);
    }

    /**
     * Saves the message, then refreshes the session it belongs to. It expects prepareMessage to
     * have run first, because message.sessionId is the persona's chatId set there.
     */
    public void saveMessageAndSession(ItemMessage message) {
        DbManager.getInstance().saveMessage(message);

        ItemSession session = DbManager.getInstance().getSession(message.sessionId);
        // A missing session is not created here; the message is still saved.
        if (session != null) {
            session.lastTime = System.currentTimeMillis();
            session.description = BaseMsgBody.getMessageDes(message);
            DbManager.getInstance().updateSession(session);
        }
    }

    /**
     * Fills in the IDs, times and session fields from selectedPerson, so every message saved by
     * startDrama lands in the persona's session.
     */
    public final void prepareMessage(ItemMessage message, ItemUser sender) {
        // A server-supplied message ID is kept; only a missing or empty one is replaced.
        if (TextUtils.isEmpty(message.msgID)) {
            message.msgID = UUID.randomUUID().toString();
        }
        // createTimestamp comes from the device clock, while timestamp comes from ServerTime.
        message.createTimestamp = System.currentTimeMillis();
        message.timestamp = ServerTime.getInstance().getCurrentTime();
        message.sessionId = selectedPerson.chatId;
        message.sessionNickName = selectedPerson.username;
        message.sessionIconUrl = selectedPerson.iconImage;
        // Set on every message from this screen, whatever the sender.
        message.isAi = 1;
        // For a system sender, which includes the current user (banners and the type 2 user line),
        // the persona is the receiver. Any other sender is stored as sent by the persona to the
        // current user, with the persona's nickname and avatar.
        if (SessionHelper.isSystemUid(sender.chatId)) {
            message.receiverUid = selectedPerson.chatId;
            message.senderUid = sender.chatId;
        } else {
            message.receiverUid = AppConfig.getInstance().getUserId();
            message.senderUid = selectedPerson.chatId;
            message.nickName = selectedPerson.username;
            message.faceURL = selectedPerson.iconImage;
        }
    }
}
