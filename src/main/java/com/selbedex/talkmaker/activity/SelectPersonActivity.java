package com.selbedex.talkmaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.SelectPersonAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.ActivitySelectPersonBinding;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DbManager;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 选择人物界面（多选）：
 * startWithId 为群聊挑选成员，完成后写回会话的成员列表并以 RESULT_OK 返回请求码 20；
 * startWithMode 只把所选人物的 chatId 以结果码 200、键 "selectdata" 交还调用方。
 */
public class SelectPersonActivity extends BaseActivity {
    public static final int REQUEST_CODE = 20;
    public static final int RESULT_SELECTED = 200;

    public ActivitySelectPersonBinding binding;
    public SelectPersonAdapter adapter;
    /**
     * Group session whose members are picked; null in mode selection.
     */
    public String sessionId;
    public ItemSession session;
    public int mode;
    public int offset = 0;

    public static void startWithId(Activity activity, String sessionId) {
        Intent intent = new Intent(activity, SelectPersonActivity.class);
        intent.putExtra("sessionId", sessionId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startWithMode(Activity activity, int mode) {
        Intent intent = new Intent(activity, SelectPersonActivity.class);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPersonBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        sessionId = getIntent().getStringExtra("sessionId");
        mode = getIntent().getIntExtra("mode", 0);
        initViews();
        loadPersons();
    }

    private void initViews() {
        binding.title.setText(R.string.select_person_title);
        binding.tips.setText(R.string.select_person_tips);
        binding.back.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectPersonAdapter(true);
        if (!TextUtils.isEmpty(sessionId)) {
            session = DbManager.getInstance().getSession(sessionId);
            // The current members start out selected.
            List<String> memberIds = new ArrayList<>();
            for (ItemUser user : parseMembers()) {
                memberIds.add(user.chatId);
            }
            adapter.setSelectedIds(memberIds);
        }
        binding.recyclerView.setAdapter(adapter);
        binding.refreshlayout.setOnRefreshListener(layout -> {
            offset = 0;
            loadPersons();
        });
        binding.refreshlayout.setOnLoadMoreListener(layout -> loadPersons());
        binding.finish.setOnClickListener(v -> confirmSelection());
    }

    public final List<ItemUser> parseMembers() {
        if (session == null || TextUtils.isEmpty(session.groupMembers)) {
            return new ArrayList<>();
        }
        try {
            List<ItemUser> members = GsonProvider.getGson().fromJson(session.groupMembers, new TypeToken<List<ItemUser>>() {
            }.getType());
            return members == null ? new ArrayList<>() : members;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Recent chat partners, 20 a page from the server's cursor.
     */
    private void loadPersons() {
        Map<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);
        params.put("type", "1");
        ApiClient.getInstance().getWithParams(PersonListBean.class, "talkmaker/getRecent", params, new HttpCallback<PersonListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable PersonListBean data, @Nullable String extra) {
                binding.refreshlayout.finishRefresh();
                binding.refreshlayout.finishLoadMore();
                if (data == null) {
                    return;
                }
                if (offset == 0) {
                    adapter.setPersons(data.getRecentAiList());
                } else {
                    adapter.appendPersons(data.getRecentAiList());
                }
                offset = data.getNextOffset();
                binding.refreshlayout.setEnableLoadMore(data.isHasMore());
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                binding.refreshlayout.finishRefresh(false);
                binding.refreshlayout.finishLoadMore(false);
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable PersonListBean data, @Nullable String extra) {
                binding.refreshlayout.finishRefresh(false);
                binding.refreshlayout.finishLoadMore(false);
                ToastUtil.showOrDefault(message, getString(R.string.api_net_error));
            }
        });
    }

    public final void confirmSelection() {
        List<HttpPersonListBean> selected = adapter.getSelectedPersons();
        if (session != null) {
            // Members picked earlier that are not in the loaded pages stay in the group.
            List<ItemUser> members = new ArrayList<>();
            for (ItemUser user : parseMembers()) {
                if (adapter.selectedIds.contains(user.chatId) && !containsChatId(selected, user.chatId)) {
                    members.add(user);
                }
            }
            members.addAll(selected);
            session.groupMembers = GsonProvider.getGson().toJson(members);
            saveMembers();
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (HttpPersonListBean bean : selected) {
            ids.add(bean.chatId);
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selectdata", ids);
        setResult(RESULT_SELECTED, intent);
        finish();
    }

    /**
     * Stores the new member list of the session and hands RESULT_OK back to the chat.
     */
    public void saveMembers() {
        DbManager.getInstance().updateSession(session);
        setResult(RESULT_OK);
        finish();
    }

    private static boolean containsChatId(List<HttpPersonListBean> list, String chatId) {
        for (HttpPersonListBean bean : list) {
            if (TextUtils.equals(bean.chatId, chatId)) {
                return true;
            }
        }
        return false;
    }
}
