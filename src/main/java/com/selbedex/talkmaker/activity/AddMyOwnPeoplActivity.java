/*
 * Lets the user pick which people are linked to a chat, starting from the chat ids passed in by
 * the caller. Candidates arrive in pages of 20 through loadCandidates, driven by pull-to-refresh
 * and load-more, and the shared offset field decides whether a page replaces or extends the
 * adapter's list. On submit, the adapter's selection is compared with the ids received at start to
 * build add and remove lists, which are posted in one request. On success the activity returns
 * RESULT_OK to its caller and closes.
 */
package com.selbedex.talkmaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.SelectMyoOwnPeopleAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.IdsBean;
import com.selbedex.talkmaker.bean.MyownPersonAiListBean;
import com.selbedex.talkmaker.databinding.ActivityAddMyOwnPeoplBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;

public class AddMyOwnPeoplActivity extends BaseActivity {
    public ActivityAddMyOwnPeoplBinding binding;
    public SelectMyoOwnPeopleAdapter adapter;
    /**
     * Ids received from the caller; handed to the adapter so those people start out selected.
     */
    public ArrayList<String> initialIds;
    /**
     * Separate list from initialIds, so anything the adapter does to its list leaves this removal
     * baseline unchanged; the shown code only reads it.
     */
    public ArrayList<String> remainingIds;

    /**
     * Launched for a result with request code 200; the caller's ids travel under the "ids" extra
     * that onCreate reads back.
     */
    public static void start(Activity activity, ArrayList<String> slaveChatIdList) {
        Intent intent = new Intent(activity, AddMyOwnPeoplActivity.class);
        intent.putStringArrayListExtra("ids", slaveChatIdList);
        activity.startActivityForResult(intent, 200);
    }

    /**
     * Paging cursor sent to the server. Zero means the next reply replaces the list; any other
     * value means it is appended. After each successful page it takes the server's nextOffset.
     */
    public int offset = 0;

    public final void onBackClick(View view) {
        finish();
    }

    public void initViews() {
        // 返回按钮
        binding.back.setOnClickListener(this::onBackClick);
        // 下拉刷新
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout controller) {
                // Resetting to 0 makes the reply replace the list. Load-more is re-enabled and the
                // no-more-data state cleared, since a final page earlier may have switched them
                // off.
                offset = 0;
                controller.setEnableLoadMore(true);
                controller.setNoMoreData(false);
                loadCandidates();
            }
        });
        // 上拉加载
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout controller) {
                // Uses the current offset unchanged, so it asks for the page after the last one
                // received.
                loadCandidates();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new SelectMyoOwnPeopleAdapter();
        adapter.setSelectedIds(initialIds);
        binding.recyclerView.setAdapter(adapter);
        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });

    }

    public final void submitSelection() {
        List<MyownPersonAiListBean.MyownPersonAiListDetail> details = adapter.getSelectedDetails();
        HashMap<String, Object> map = new HashMap<>();
        List<String> addIds = new ArrayList<>();
        // Example: remainingIds [a, b], selected details a and c. removeIds starts as [a, b]; a is
        // found and removed, leaving [b]; c is not found, so addIds becomes [c]. The request sends
        // add [c], remove [b].
        ArrayList<String> removeIds = new ArrayList<>(remainingIds);
        // Ids already linked and still selected are neither added nor removed
        for (MyownPersonAiListBean.MyownPersonAiListDetail detail : details) {
            // An id that was linked and is still selected is dropped from removeIds. Whatever
            // is left there at the end was deselected and gets sent for removal.
            if (removeIds.contains(detail.chatId)) {
                removeIds.remove(detail.chatId);
            } else {
                addIds.add(detail.chatId);
            }
        }
        map.put("addSlaveChatIdList", addIds);
        // removeIds is a fresh copy of remainingIds on every submit, so a second submit after a
        // failed request starts from the full list again.
        map.put("removeSlaveChatIdList", removeIds);
        ApiClient.getInstance().postWithParams(IdsBean.class,
                "talkmaker/slave/add", map, new HttpCallback<IdsBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable IdsBean idsBean, @Nullable String extra) {
                        Intent intent = new Intent();
                        // -1 is Activity.RESULT_OK; the caller gets it with request code 200, and
                        // the intent carries no extras.
                        setResult(-1, intent);
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // On error or failure the screen stays open with the selection intact, so
                        // the user can submit again.
                        ToastUtil.show(R.string.api_net_error);
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable IdsBean idsBean, @Nullable String extra) {
                        showToast(message);
                    }
                });
    }

    public final void loadCandidates() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        map.put("count", 20);
        map.put("offset", offset);
        apiClient.getWithParams(MyownPersonAiListBean.class,
                "talkmaker/slave/candidate", map, new HttpCallback<MyownPersonAiListBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable MyownPersonAiListBean data, @Nullable String extra) {
                        // When data or the adapter is null it returns early, without telling the
                        // refresh layout that the refresh or load-more has finished.
                        if (data == null || adapter == null) {
                            return;
                        } else {
                            if (offset == 0) {
                                adapter.setDetails(data.getSlaveCandidateList());
                            } else {
                                adapter.appendDetails(data.getSlaveCandidateList());
                            }
                            // Stored before the next request; at offset 0 the list is replaced,
                            // otherwise the next page is appended.
                            offset = data.getNextOffset();
                            binding.refreshlayout.finishRefresh();
                            binding.footer.onFinish(binding.refreshlayout, true);
                            // Once the server reports no more data, load-more is switched off. A
                            // pull-to-refresh resets offset and switches it back on.
                            if (!data.isHasMore()) {
                                binding.refreshlayout.setEnableLoadMore(false);
                                binding.refreshlayout.finishLoadMoreWithNoMoreData();
                                binding.footer.setNoMoreData(data.isHasMore());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        ToastUtil.show(R.string.api_net_error);
                        // Both are finished as failures and offset is left as it was, so retrying
                        // asks for the same page again.
                        binding.refreshlayout.finishRefresh(false);
                        binding.refreshlayout.finishLoadMore(false);
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable MyownPersonAiListBean data, @Nullable String extra) {
                        showToast(message);
                        binding.refreshlayout.finishRefresh(false);
                        binding.refreshlayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMyOwnPeoplBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initialIds = getIntent().getStringArrayListExtra("ids");
        // A shallow copy: a new list object holding the same id strings.
        remainingIds = (ArrayList<String>) initialIds.clone();
        binding.tips.setText(R.string.slave_tips);
        // Requests the first page at offset 0 before initViews creates the adapter; the adapter
        // null check in onSuccess covers a reply that arrives before it exists.
        loadCandidates();
        initViews();
    }
}
