package com.selbedex.talkmaker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.AIGroupMemberActivity;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.MyPersonListActivity;
import com.selbedex.talkmaker.activity.SelectAllPersonActivity;
import com.selbedex.talkmaker.activity.SelectPersonActivity;
import com.selbedex.talkmaker.adapter.ChatSessionAdapter;
import com.selbedex.talkmaker.bean.HttpGroupCreateOrUpdateBean;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.databinding.FragmentTabMessageBinding;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.popup.ChatCreatePopup;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.DbManager;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * The chat tab: the user's sessions from the local database, pinned first and then newest first,
 * read again each time the tab comes back. The add icon starts a one-to-one, group or AI group
 * chat; a new group is stored first, its members are picked, then its chat opens.
 */
public class TabMessageFragment extends Fragment implements ChatCreatePopup.ChatCreateListener {

    public FragmentTabMessageBinding binding;
    public ChatSessionAdapter adapter;
    /** The group whose members are being picked. */
    public ItemSession newGroup;
    public ActivityResultLauncher<Intent> personLauncher;
    public ActivityResultLauncher<Intent> memberLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() == null) {
                return;
            }
            HttpPersonListBean person = (HttpPersonListBean) result.getData().getSerializableExtra("selectDataOneInfo");
            if (person != null) {
                ChatActivity.startWithUser(getContext(), person);
            }
        });
        memberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (newGroup == null) {
                return;
            }
            // A group left without members is not kept.
            ItemSession saved = DbManager.getInstance().getSession(newGroup.sessionId);
            if (result.getResultCode() == Activity.RESULT_OK && saved != null
                    && !HttpGroupCreateOrUpdateBean.parseToList(saved.groupMembers).isEmpty()) {
                ChatActivity.startNewSession(getContext(), newGroup.sessionId, true);
            } else {
                DbManager.getInstance().deleteSession(newGroup);
            }
            newGroup = null;
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTabMessageBinding.inflate(inflater, container, false);
        adapter = new ChatSessionAdapter();
        adapter.setItemClickListener((parent, view, position, id) -> {
            if (position != -1) {
                ChatActivity.startWithSession(getContext(), adapter.getSessions().get(position).sessionId);
            }
        });
        adapter.setActionListener((position, action) -> {
            if (position == -1) {
                return;
            }
            ItemSession session = adapter.getSessions().get(position);
            if (action == 1) {
                DbManager.getInstance().deleteSessionAsync(session.sessionId, new DbManager.ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        loadSessions();
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        loadSessions();
                    }
                });
            } else {
                session.priority = session.priority > 0 ? 0 : 1;
                DbManager.getInstance().updateSession(session);
                loadSessions();
            }
        });
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.messageList.setAdapter(adapter);
        binding.addMessageIcon.setOnClickListener(v -> {
            ChatCreatePopup popup = new ChatCreatePopup(getContext());
            popup.setListener(this);
            popup.showPopupWindow(v);
        });
        binding.myPersonIcon.setOnClickListener(v -> MyPersonListActivity.start(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSessions();
    }

    public final void loadSessions() {
        List<ItemSession> sessions = DbManager.getInstance().getSessionsSortedByPriority();
        adapter.setSessions(sessions);
        binding.emptyLayout.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        binding.messageList.setVisibility(sessions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreatePerson() {
        personLauncher.launch(SelectAllPersonActivity.createIntentWithDescription(getContext(), true, null));
    }

    @Override
    public void onCreateGroupChat() {
        pickMembers(newGroupSession(UUID.randomUUID().toString(), SessionType.GROUP, R.string.message_group_title),
                new Intent(getContext(), SelectPersonActivity.class));
    }

    /**
     * The server gives the group its id; the members picked next are sent to it under that id.
     */
    @Override
    public void onCreateAIGroupChat() {
        String title = getString(R.string.message_ai_group_title);
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupName", title);
        ApiClient.getInstance().postWithParams(HttpGroupCreateOrUpdateBean.class, "talkmaker/group/createOrUpdate", params, new HttpCallback<HttpGroupCreateOrUpdateBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpGroupCreateOrUpdateBean data, @Nullable String extra) {
                if (data == null || !isAdded()) {
                    return;
                }
                pickMembers(newGroupSession(String.valueOf(data.groupId), SessionType.GROUP_AI, R.string.message_ai_group_title),
                        new Intent(getContext(), AIGroupMemberActivity.class));
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpGroupCreateOrUpdateBean data, @Nullable String extra) {
                ToastUtil.showOrDefault(message, AppHolder.getString2(R.string.api_net_error));
            }
        });
    }

    private ItemSession newGroupSession(String sessionId, SessionType type, int titleRes) {
        ItemSession session = new ItemSession();
        session.sessionId = sessionId;
        session.sessionType = type.getType();
        session.title = getString(titleRes);
        session.lastTime = System.currentTimeMillis();
        return session;
    }

    private void pickMembers(ItemSession session, Intent picker) {
        DbManager.getInstance().saveSession(session);
        newGroup = session;
        memberLauncher.launch(picker.putExtra("sessionId", session.sessionId));
    }
}
