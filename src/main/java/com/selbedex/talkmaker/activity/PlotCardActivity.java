/*
 * Shows a paged three-column grid of plots for one chat partner, who is passed in through the
 * intent, and starts the chosen plot as a conversation. Pull-to-refresh and load-more both go
 * through loadPlots, which uses the shared offset to request 18 plots at a time. Tapping a cell
 * opens PlotPreviewFragment. Its selection callback posts startDrama, turns the returned chat
 * entries into stored messages, and then opens ChatActivity. Each resume refetches the partner's
 * point count into tvPoint, while the unlock threshold from the list response feeds the rule
 * dialog.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.PlotListAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.DramaChatListBean;
import com.selbedex.talkmaker.bean.DramaListBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpPlotListBean;
import com.selbedex.talkmaker.bean.HttpStartDramaBean;
import com.selbedex.talkmaker.databinding.ActivityPlotCardBinding;
import com.selbedex.talkmaker.db.BaseMsgBody;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.fragment.PlotPreviewFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AiInfoApi;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.DbManager;
import unnamed.DensityUtil;
import unnamed.HttpCallback;
import unnamed.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ServerTime;
import unnamed.SessionHelper;

/**
 * Receives the chosen plot back from PlotPreviewFragment through OnPlotSelectListener.
 */
public class PlotCardActivity extends BaseActivity implements PlotPreviewFragment.OnPlotSelectListener{

    /**
     * Inflated in onCreate before initView runs, and used for every view access afterwards.
     */
    public ActivityPlotCardBinding binding;
    public PlotListAdapter adapter;

    /**
     * Chat partner read from the "chat_id" extra. Every request and every built message uses its
     * chatId.
     */
    public ItemUser chatUser;
    /**
     * Count of plots already loaded, sent as the next page's offset. For example, a refresh
     * returning 18 sets it to 18, and a load-more returning 12 then makes it 30.
     */
    public int offset = 0;
    /**
     * Overwritten by every non-null list response and formatted into the rule dialog. It is 0
     * until the first response arrives.
     */
    public int unlockIntimacy;

    private void initView() {
        // A missing user extra ends the activity before any listener or request is set up, since
        // every later step reads chatUser.chatId.
        if (getIntent() != null) {
            chatUser = (ItemUser) getIntent().getSerializableExtra("chat_id");
            if (chatUser == null) {
                finish();
                return;
            }
        }

        binding.tvPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the right button has text, and both listeners are empty, so the dialog just
                // shows the unlock rule.
                SystemDialogFragment.builder(PlotCardActivity.this, getSupportFragmentManager())
                        .setTitle(R.string.plot_point_title)
                        .setContent(getString(R.string.plot_point_rule, unlockIntimacy))
                        .setLeftText("")
                        .setRightText(R.string.str_i_know)
                        .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment f, int which) {

                            }
                        }, new SystemDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment f, int which) {

                            }
                        })
                        .show();
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Six dp on every side of each cell, so neighbouring cells end up 12 dp apart and the
        // grid's outer edge gets 6 dp.
        int spacing = DensityUtil.dp2px(this, 6.0F);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacing;
                outRect.left = spacing;
                outRect.top = spacing;
                outRect.bottom = spacing;
            }
        });

        adapter = new PlotListAdapter(this);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes adapter.dramas directly, so it relies on the adapter's list
                // order matching what is displayed.
                List<DramaListBean> list = adapter.dramas;
                DramaListBean bean = list.get(position);
                PlotPreviewFragment.newInstance(chatUser.chatId, bean).show(getSupportFragmentManager(), PlotPreviewFragment.TAG);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshController) {
                loadPlots(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshController) {
                loadPlots(false);
            }
        });

        // The first load is a refresh, so offset starts from 0.
        loadPlots(true);
    }

    /**
     * With refresh true the offset resets and the adapter list is replaced. With refresh false the
     * next page is appended. The matching refresh or load-more indicator is closed on every
     * outcome.
     */
    private void loadPlots(boolean refresh) {
        if (refresh) {
            offset = 0;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("chatId", chatUser.chatId);
        map.put("offset", offset);
        // Eighteen per page fills six rows of the three-column grid.
        map.put("count", 18);

        ApiClient.getInstance().postWithParams(HttpPlotListBean.class, "talkmaker/dramaList", map, new HttpCallback<HttpPlotListBean>() {
            @Override
            public void onSuccess(int status, @Nullable String msg, @Nullable HttpPlotListBean data, @Nullable String serverDebugInfo) {
                if (data != null) {
                    // Taken from any non-null response, even one whose plot list is null.
                    unlockIntimacy = data.getUnlockIntimacy();
                }

                if (refresh) {
                    if (data != null && data.getDramaList() != null) {
                        // A refresh sets the offset to the first page's size rather than adding to
                        // it.
                        offset = data.getDramaList().size();
                        adapter.setDramas(data.getDramaList());
                        binding.refreshLayout.finishRefresh(true);
                    } else {
                        // A null body or list counts as a failed refresh, and the adapter keeps
                        // whatever it showed before.
                        binding.refreshLayout.finishRefresh(false);
                    }
                } else {
                    if (data != null && data.getDramaList() != null) {
                        offset += data.getDramaList().size();
                        adapter.addDramas(data.getDramaList());
                        binding.refreshLayout.finishLoadMore(true);
                    } else {
                        binding.refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                if (refresh) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(int status, @Nullable String msg, @Nullable HttpPlotListBean data, @Nullable String serverDebugInfo) {
                if (refresh) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Fills the fields every stored message needs, such as the id, both timestamps, the session,
     * and the sender/receiver direction, before it is written to the database.
     */
    private void prepareMessage(ItemMessage msg, ItemUser sender) {
        // A server-supplied id is kept. Messages without one, like the closing system message, get
        // a random UUID.
        if (TextUtils.isEmpty(msg.msgID)) {
            msg.msgID = UUID.randomUUID().toString();
        }

        // createTimestamp comes from the device clock, while timestamp comes from ServerTime.
        msg.createTimestamp = System.currentTimeMillis();
        msg.timestamp = ServerTime.getInstance().getCurrentTime();
        msg.sessionId = chatUser.chatId;
        msg.sessionNickName = chatUser.username;
        msg.sessionIconUrl = chatUser.iconImage;

        // Every message built in this activity is marked with isAi = 1.
        msg.isAi = 1;
        // Messages from the current user go to the chat partner; all others come from the partner
        if (SessionHelper.isSystemUid(sender.chatId)) {
            msg.receiverUid = chatUser.chatId;
            msg.senderUid = sender.chatId;
        } else {
            // Otherwise the current user is the receiver and the partner is the sender. Only this
            // branch copies the partner's name and icon onto the message.
            msg.receiverUid = AppConfig.getInstance().getUserId();
            msg.senderUid = chatUser.chatId;
            msg.nickName = chatUser.username;
            msg.faceURL = chatUser.iconImage;
        }

    }

    /**
     * Puts the user under the "chat_id" key that initView reads back.
     */
    public static void start(Context context, ItemUser user) {
        Intent intent = new Intent(context, PlotCardActivity.class);
        intent.putExtra("chat_id", user);
        context.startActivity(intent);
    }

    @Override
    public void onDramaSelected(DramaListBean bean) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", chatUser.chatId);
        params.put("dramaId", bean.getDramaId());
        ApiClient.getInstance().postWithParams(HttpStartDramaBean.class, "talkmaker/startDrama", params, new HttpCallback<HttpStartDramaBean>() {
            @Override
            public void onSuccess(int status, @Nullable String msg, @Nullable HttpStartDramaBean data, @Nullable String serverDebugInfo) {
                dismissLoading();
                if (data != null) {
                    List<DramaChatListBean> dramaChatList = data.dramaChatList;
                    // A null or empty chat list only dismisses loading, so no messages are stored
                    // and no navigation happens.
                    if (dramaChatList != null && !dramaChatList.isEmpty()) {
                        for (DramaChatListBean item : data.dramaChatList) {
                            // Type 1 uses the partner as the sender, while types 2 and 3 pass a
                            // user carrying the current user's id. Type 3 becomes a system
                            // message, and any other type is skipped.
                            switch (item.getType()) {
                                case 1: {
                                    ItemMessage message = new ItemMessage(1);
                                    message.setMsgBodyObj(new MsgBodyText(item.getContent()));
                                    // The id is set before prepareMessage so the server's id is
                                    // kept instead of a generated one.
                                    message.msgID = item.getMessageId();
                                    prepareMessage(message, chatUser);
                                    saveMessage(message);
                                    break;
                                }
                                case 2: {
                                    ItemMessage message = new ItemMessage(1);
                                    message.setMsgBodyObj(new MsgBodyText(item.getContent()));
                                    message.msgID = item.getMessageId();
                                    ItemUser user = new ItemUser();
                                    user.chatId = AppConfig.getInstance().getUserId();
                                    prepareMessage(message, user);
                                    saveMessage(message);
                                    break;
                                }
                                case 3: {
                                    ItemMessage message = new ItemMessage(4);
                                    message.msgID = item.getMessageId();
                                    // MsgBodySystem is held as MsgBodyText, so the content goes
                                    // into the inherited text field.
                                    MsgBodyText msgBody = new MsgBodySystem();
                                    msgBody.text = item.getContent();
                                    message.setMsgBodyObj(msgBody);

                                    ItemUser user = new ItemUser();
                                    user.chatId = AppConfig.getInstance().getUserId();
                                    prepareMessage(message, user);
                                    saveMessage(message);
                                    break;
                                }
                            }
                        }

                        // Saved after all plot entries, so this system text follows them in the
                        // conversation.
                        ItemMessage message = new ItemMessage(4);
                        MsgBodyText msgBody = new MsgBodySystem();
                        msgBody.text = AppHolder.getString2(R.string.plot_11);
                        message.setMsgBodyObj(msgBody);

                        ItemUser user = new ItemUser();
                        user.chatId = AppConfig.getInstance().getUserId();
                        prepareMessage(message, user);
                        saveMessage(message);

                        // saveMessage only updates an existing session, so for a first-time
                        // partner the messages are stored first and the session is created here
                        // from chatUser.
                        if (DbManager.getInstance().getSession(chatUser.chatId) == null) {
                            DbManager.getInstance().saveSession(SessionHelper.createUserSession(chatUser));
                        }
                        // Opens the chat by session id. This activity stays on the back stack.
                        ChatActivity.startWithSession(PlotCardActivity.this, chatUser.chatId);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
            }

            @Override
            public void onFailure(int status, @Nullable String msg, @Nullable HttpStartDramaBean data, @Nullable String serverDebugInfo) {
                dismissLoading();
            }
        });
    }

    /**
     * Stores the message and, if its session already exists, stamps the session with the device
     * time and a description derived from this message, so the session reflects the latest
     * message.
     */
    public void saveMessage(ItemMessage message){
        DbManager.getInstance().saveMessage(message);
        ItemSession session = DbManager.getInstance().getSession(message.sessionId);
        if (session != null) {
            session.lastTime = System.currentTimeMillis();
            session.description = BaseMsgBody.getMessageDes(message);
            DbManager.getInstance().updateSession(session);
        }
    }

    /**
     * Runs on every resume so the point count is refreshed after returning from the chat. The
     * lifecycle check skips the update when the reply arrives after the activity is closing. On
     * failure the previous text stays as it was.
     */
    public final void loadAiInfo() {
        AiInfoApi.fetchAiInfo(chatUser.chatId, new AiInfoApi.AiInfoCallback() {
            @Override
            public void onSuccess(@Nullable HttpAiInfoBean aiInfo) {
                if (!isFinishing() && !isDestroyed() && aiInfo != null) {
                    binding.tvPoint.setText(AppHolder.getFormattedString(R.string.plot_sub_title, aiInfo.dramaPoint));
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which wires every listener through it.
        binding = ActivityPlotCardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAiInfo();
    }
}
