/*
 * Shows a paged, pull-to-refresh list of people fetched from the "talkmaker/ai/list" endpoint, 20
 * per request, filtered by the tab type given to newInstance. Once the view exists, setupList
 * wires the refresh layout, adapter and recycler view, then starts an automatic refresh. Refresh
 * and load-more both go through loadPersons: refresh first resets the offset to 0, and load-more
 * reuses the offset returned by the previous response. A tap opens RoleInfoActivity, unless the
 * host activity implements OnPersonClickListener, in which case the item is handed to that
 * activity instead.
 */
package com.selbedex.talkmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.activity.role.RoleInfoActivity;
import com.selbedex.talkmaker.adapter.PersonAdapter;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.FragmentAddRoleBinding;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AddRoleFragment extends Fragment {

    public FragmentAddRoleBinding binding;

    public PersonAdapter adapter;

    /**
     * Paging cursor sent to the server. At 0 the next response replaces the list; at any other
     * value it is appended. After each successful load it is overwritten with the server's next
     * offset.
     */
    public int offset = 0;

    /**
     * Mirrors the has-more flag of the last successful response.
     */
    public boolean hasMore;

    /**
     * Sent as the "tab" parameter. It also picks the id used to open a role: 2 uses chatId, and
     * any other value uses chatUid.
     */
    public int tabType;

    /**
     * Assigned in onCreate only when the host activity implements the interface. While null, taps
     * open RoleInfoActivity directly.
     */
    public OnPersonClickListener listener;

    public interface OnPersonClickListener {
        void onPersonClick(int position, HttpPersonListBean item);
    }

    private void setupList() {
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout controller) {
                // Resetting to 0 makes loadPersons replace the list rather than append.
                // Re-enabling load-more undoes the no-more-data state left by an earlier last
                // page.
                offset = 0;
                controller.setEnableLoadMore(true);
                controller.setNoMoreData(false);
                loadPersons();
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout controller) {
                loadPersons();
            }
        });

        adapter = new PersonAdapter(getActivity(), 2);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a click that carries no valid adapter position.
                if (position == -1) return;
                HttpPersonListBean item = adapter.getItems().get(position);
                if (listener == null) {
                    // Tab 2 items are opened by chatId and other tabs by chatUid, converted to a
                    // string so both branches pass the same type.
                    RoleInfoActivity.launchWithChatId(getContext(), tabType == 2 ? item.chatId : item.chatUid.toString(), false);
                } else {
                    listener.onPersonClick(position, item);
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Fires the refresh listener above, so the first page loads through the same path as a
        // manual pull.
        binding.refreshlayout.autoRefresh();
    }

    private void loadPersons() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);
        params.put("tab", tabType);
        params.put("scene", 1);
        apiClient.getWithParams(PersonListBean.class, "talkmaker/ai/list", params, new HttpCallback<PersonListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable PersonListBean data, @Nullable String stamp) {
                // The response can arrive after the fragment is detached, and returning here keeps
                // it from touching the binding or adapter then.
                if (!isAdded()) return;
                if (data != null) {
                    List<HttpPersonListBean> list = data.getAiList();
                    // offset still holds the value sent with this request, so 0 means this
                    // response answers a refresh.
                    if (offset == 0) {
                        adapter.setItems(list);
                        binding.refreshlayout.finishRefresh();
                    } else {
                        adapter.addItems(list);
                        binding.refreshlayout.finishLoadMore();
                    }
                    // This must come after the offset check above, which relies on the request's
                    // offset. For example, a first page returning nextOffset 20 makes the next
                    // load-more send offset 20.
                    offset = data.getNextOffset();

                    // On the last page, load-more is disabled and the footer shows the
                    // no-more-data state until a refresh re-enables it.
                    if (!data.isHasMore()) {
                        binding.refreshlayout.setEnableLoadMore(false);
                        binding.refreshlayout.finishLoadMoreWithNoMoreData();
                        binding.footer.setNoMoreData(!data.isHasMore());
                        hasMore = data.isHasMore();
                    } else {
                        hasMore = true;
                    }

                }
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable PersonListBean data, @Nullable String stamp) {
                if (!isAdded()) return;
                // Both the refresh and the load-more indicators are finished on failure.
                binding.refreshlayout.finishRefresh(false);
                binding.refreshlayout.finishLoadMore(false);
            }

            @Override
            public void onError(@NonNull Throwable ex) {
                if (!isAdded()) return;
                // A thrown error is handled like a failure response, with both indicators stopped
                // in a failed state.
                binding.refreshlayout.finishRefresh(false);
                binding.refreshlayout.finishLoadMore(false);
            }
        });
    }


    /**
     * The tab type travels in the arguments bundle so it survives fragment recreation, and
     * onCreate reads it back.
     */
    public static AddRoleFragment newInstance(int tabType) {
        AddRoleFragment fragment = new AddRoleFragment();
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabType = getArguments().getInt("tabType");
        }
        if (getActivity() instanceof OnPersonClickListener) {
            listener = (OnPersonClickListener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddRoleBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }
}
