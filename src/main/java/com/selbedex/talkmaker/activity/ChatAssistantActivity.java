/*
 * Screen for the assistant conversation or the system-notification feed; only the assistant view
 * lets the user send text. launch passes the session type and target uid as extras, and onCreate
 * reads them, builds the views and loads the first page. Pages come from talkmaker/message/list
 * and are keyed by an offset that the server returns. Each pull-to-refresh fetches an older page
 * and prepends it, until the server reports no more pages. Sent text is appended locally at once
 * and then posted to talkmaker/message/send, with the send button disabled while the request runs.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.AssistantMessageListBean;
import com.selbedex.talkmaker.databinding.ActivityChatAssistantBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.SessionHelper;
import unnamed.ToastUtil;

public class ChatAssistantActivity extends BaseActivity {

    public ActivityChatAssistantBinding binding;
    public ChatMessageAdapter adapter;

    /**
     * Both defaults are replaced in onCreate by the launch extras. sessionType picks the title and
     * whether the input bar is shown.
     */
    public int sessionType = SessionType.ASSISTANT.getType();
    public String toUid = "1000000";
    /**
     * Offset for the next list request. 0 means the result replaces the list and scrolls down; any
     * other value means an older page to prepend. It is replaced by the server's nextOffset after
     * each usable response.
     */
    public int offset = 0;
    /**
     * Mirrors the server's hasMore flag. Pull-to-refresh is what actually stops further loads, and
     * it is switched off when this becomes false.
     */
    public boolean hasMore = true;

    public static void launch(Context context, int sessionType, String toUid) {
        Intent intent = new Intent(context, ChatAssistantActivity.class);
        intent.putExtra("session_type", sessionType);
        intent.putExtra("to_uid", toUid);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatAssistantBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        sessionType = intent.getIntExtra("session_type", SessionType.ASSISTANT.getType());
        // getStringExtra returns null when the extra is absent, and that null replaces the field
        // default.
        toUid = intent.getStringExtra("to_uid");

        initViews();
        // offset is still 0 here, so this first load replaces the adapter contents.
        loadMessages(true); // 初次加载显示对话框
    }

    private void initViews() {
        // The system-notification session hides the bottom input bar. Every other session type
        // shows it under the assistant title.
        if (sessionType == SessionType.SYSTEM_MESSAGE.getType()) {
            binding.menuTitle.setText(getString(R.string.system_notification));
            binding.bottomCl.setVisibility(View.GONE);
        } else {
            binding.menuTitle.setText(getString(R.string.small_assistant));
            binding.bottomCl.setVisibility(View.VISIBLE);
        }
        binding.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.refreshLayout.setEnableLoadMore(false); // 禁用上拉加载
        binding.refreshLayout.setEnableRefresh(true); // 启用下拉刷新

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list pinned to the bottom. With the item animator
        // removed, replaced and prepended pages show up without animation.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);

        adapter = new ChatMessageAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshController) {
                loadMessages(false); // 下拉加载更多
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
                // The send button is visible only while the field has text, so clearing the field
                // in sendText hides it again through this watcher.
                binding.sendBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        binding.inputEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap and gaining focus both raise the keyboard and then scroll to the last
                // message.
                Utils.showKeyboardThen(binding.inputEt, ChatAssistantActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom(true);
                    }
                });
            }
        });
        binding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                Utils.showKeyboardThen(binding.inputEt, ChatAssistantActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom(true);
                    }
                });
            }
        });

        binding.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send action goes through the button's click listener, so the same
                // empty-text check applies. Returning true marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    binding.sendBtn.performClick();
                    return true;
                }
                return false;
            }
        });

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.inputEt.getText().toString();
                // TextUtils.isEmpty only rejects a null or zero-length string, so whitespace-only
                // text is still sent.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                sendText(text);
            }
        });
    }

    private void scrollToBottom(boolean animated) {
        // With no messages there is no last index to scroll to.
        if (adapter.getMessages() == null || adapter.getMessages().isEmpty()) {
            return;
        }
        // The 200 ms delay runs the scroll after the current change has been posted. The runnable
        // reads the list size when it runs, so it targets whatever is last at that moment. It also
        // bails out if the activity is finishing or destroyed by then.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null || ChatAssistantActivity.this.isFinishing() || ChatAssistantActivity.this.isDestroyed()) {
                    return;
                }
                if (animated) {
                    binding.recyclerView.smoothScrollToPosition(adapter.getMessages().size() - 1);
                } else {
                    binding.recyclerView.scrollToPosition(adapter.getMessages().size() - 1);
                }
            }
        }, 200);
    }

    /**
     * Requests 20 messages at the current offset. Example: the first call sends offset 0, and if
     * the server answers nextOffset 20 with hasMore true, the next pull-down sends offset 20 and
     * its items go above the existing ones.
     */
    public final void loadMessages(boolean showDialog) {
        if (showDialog) {
            showLoading();
        }
        ApiClient client = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("count", 20);
        // 使用 offset 作为分页方式
        params.put("offset", offset);
        params.put("toUid", toUid);

        client.getWithParams(AssistantMessageListBean.class, "talkmaker/message/list", params, new HttpCallback<AssistantMessageListBean>() {
            @Override
            public void onError(@NonNull Throwable t) {
                // onError, onFailure and an empty onSuccess all close the refresh header as failed
                // and leave offset unchanged, so the next pull asks for the same page again.
                dismissLoading();
                binding.refreshLayout.finishRefresh(false);
                // 默认错误提示：网络错误
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable AssistantMessageListBean response, @Nullable String raw) {
                dismissLoading();
                binding.refreshLayout.finishRefresh(false);
                // 使用接口返回的message，如果为空则使用默认提示
                String msg = message;
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.api_net_error); // 默认错误提示
                }
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable AssistantMessageListBean response, @Nullable String raw) {
                dismissLoading();
                // A success response without a message list is handled like a failure: the refresh
                // header closes as failed and the server message or a default is shown.
                if (response == null || response.getMessageList() == null) {
                    binding.refreshLayout.finishRefresh(false);
                    // 使用接口返回的message，如果为空则使用默认提示
                    String msg = message;
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.api_net_error); // 默认错误提示
                    }
                    ToastUtil.show(msg);
                    return;
                }

                // 数据转换：将 AssistantMessageBean 转换为 ItemMessage
                List<AssistantMessageListBean.AssistantMessageBean> messageList = response.getMessageList();
                List<ItemMessage> messages = new ArrayList<>(messageList.size());
                for (AssistantMessageListBean.AssistantMessageBean bean : messageList) {
                    // Each server bean converts itself into an ItemMessage for the current session
                    // type.
                    ItemMessage item = bean.conventItemMessage(ChatAssistantActivity.this, sessionType);
                    messages.add(item);
                }

                // 反转消息并处理时间标志
                Collections.reverse(messages);
                // Both helpers run on the new page alone, after reversal, so they see it in the
                // order it will be added to the adapter.
                SessionHelper.updateTimeFlags(messages);
                SessionHelper.clearTimeFlags(messages);

                // offset still holds the value this request was sent with, because it is advanced
                // only further down.
                if (offset == 0) {
                    adapter.setMessages(messages);
                    scrollToBottom(true); // 初次加载滚动到底部，使用平滑动画
                } else {
                    adapter.prependMessages(messages);
                }

                // The refresh header is closed here on success, and in each error path above.
                binding.refreshLayout.finishRefresh();
                binding.header.onFinish(binding.refreshLayout, true);

                // 使用服务器返回的 nextOffset 作为下一次请求的 offset
                offset = response.getNextOffset();
                // 使用服务器返回的 hasMore
                if (!response.isHasMore()) {
                    // With no older pages left, pull-to-refresh is disabled, so this screen makes
                    // no more list requests.
                    binding.refreshLayout.setEnableRefresh(false); // 禁用下拉加载
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
        });
    }

    public void addLocalTextMessage(String text) {
        // Builds the outgoing bubble locally, with the current user as sender and the same fixed
        // receiver uid that sendText posts to. The bubble is shown before the server answers and
        // stays in the list if the send fails.
        ItemMessage msg = new ItemMessage(1);
        msg.setMsgBodyObj(new MsgBodyText(text));
        msg.senderUid = AppConfig.getInstance().getUserId();
        msg.receiverUid = "1000000";
        msg.nickName = getString(R.string.me);
        msg.timestamp = System.currentTimeMillis();
        msg.timeFlag = false; // 不显示时间标志
        addMessage(msg);
    }

    public void addMessage(ItemMessage message) {
        adapter.appendMessage(message);
        scrollToBottom(false); // 添加消息时滚动到底部，不使用平滑动画
    }

    public void sendText(String text) {
        addLocalTextMessage(text);
        // 清空输入框并禁用发送按钮
        binding.inputEt.setText("");
        binding.sendBtn.setEnabled(false);

        ApiClient client = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("toUid", "1000000");
        params.put("text", text);

        client.postWithParams(JsonElement.class, "talkmaker/message/send", params, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable t) {
                // 默认错误提示：网络错误
                ToastUtil.show(getString(R.string.api_net_error));
                binding.sendBtn.setEnabled(true);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement response, @Nullable String raw) {
                binding.sendBtn.setEnabled(true);
                // 使用接口返回的message，如果为空则使用默认提示
                ToastUtil.showOrDefault(message, getString(R.string.api_net_error));

            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement response, @Nullable String raw) {
                // A null body on success only shows the network-error toast. The button is
                // re-enabled in either case.
                if (response == null) {
                    // 默认错误提示：网络错误
                    ToastUtil.show(getString(R.string.api_net_error));
                }
                binding.sendBtn.setEnabled(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the toolbar back button come here. While the soft keyboard
        // is visible, back only hides it, so leaving the screen takes another press.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            super.onBackPressed();
        }
    }
}
