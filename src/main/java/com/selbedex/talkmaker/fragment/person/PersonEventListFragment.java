/*
 * Shows the AI events of one chat as a vertical list that pages through the server with
 * pull-to-refresh and load-more. onCreate reads the arguments set by newInstance, and
 * onViewCreated wires the adapter, item spacing and refresh listeners before starting a refresh.
 * Both gestures go through loadEvents, which shares the offset field across requests. A refresh
 * resets the offset to 0 and replaces the list, while a load-more appends to it. Each successful
 * reply stores the server's next offset and decides whether load-more stays enabled.
 */
package com.selbedex.talkmaker.fragment.person;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.activity.person.AIEventEditActivity;
import com.selbedex.talkmaker.adapter.PersonAIEventAdapter;
import com.selbedex.talkmaker.bean.AIEventBean;
import com.selbedex.talkmaker.bean.HttpAIEventListBean;
import com.selbedex.talkmaker.databinding.FragmentPersonEventListBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DimensionUtils;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ViewEventListener;

public class PersonEventListFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings or the values
     * come back as null and false.
     */
    private static final String ARG_CHAT_ID = "chatId";
    private static final String ARG_NEED_RECOMMEND = "needRecommend";

    public FragmentPersonEventListBinding binding;
    public String chatId;
    public boolean needRecommend;

    public PersonAIEventAdapter adapter;
    /**
     * Paging cursor sent as the offset query value; a refresh sets it to 0, each successful reply
     * replaces it with the server's nextOffset, and a failed request leaves it unchanged.
     */
    public int offset = 0;

    public static PersonEventListFragment newInstance(String chatId, boolean needRecommend) {
        PersonEventListFragment fragment = new PersonEventListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHAT_ID, chatId);
        args.putBoolean(ARG_NEED_RECOMMEND, needRecommend);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Follows the same path as a pull gesture, since autoRefresh fires the OnRefreshListener and
     * so loadEvents(true); it does nothing before the view exists or after the fragment is
     * detached.
     */
    public void refresh() {
        if (isAdded() && binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public int getEventCount() {
        // Returns 0 before onViewCreated has built the adapter.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chatId = getArguments().getString(ARG_CHAT_ID);
            // Defaults to false when the key was not put into the arguments.
            needRecommend = getArguments().getBoolean(ARG_NEED_RECOMMEND, false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPersonEventListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new PersonAIEventAdapter(true);
        adapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int action, Object data) {
                // The adapter passes the tapped AIEventBean as data; the event's own needRecommend
                // flag, not this fragment's, goes to the editor.
                AIEventBean aiEventBean = (AIEventBean) data;
                AIEventEditActivity.startEdit(
                        getActivity(), chatId,
                        aiEventBean.content, aiEventBean.eventId,
                        aiEventBean.needRecommend);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        int spacing = DimensionUtils.dpToPxInt(10);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets 10 dp of space above it.
                outRect.top = spacing;
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadEvents(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadEvents(false);
            }
        });
        // Starts the first page load once the listeners are attached, so the list fills without a
        // user gesture.
        binding.refreshLayout.autoRefresh();
    }

    private void loadEvents(boolean firstLoad) {
        // A fresh load starts again from the first page
        if (firstLoad) {
            offset = 0;
        }
        Map<String, Object> params = new HashMap<>();
        // Pages hold 20 events; for example a refresh sends offset 0, and if the reply carries
        // nextOffset 20 the next load-more sends offset 20.
        params.put("count", 20);
        params.put("offset", offset);
        params.put("chatId", chatId);
        ApiClient.getInstance().getWithParams(HttpAIEventListBean.class, "talkmaker/ai/event/list", params, new HttpCallback<HttpAIEventListBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                // Passing false marks the gesture as failed; both are finished because this
                // callback does not know whether a refresh or a load-more started the request.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpAIEventListBean data, @Nullable String extra) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpAIEventListBean data, @Nullable String extra) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                if (data != null) {
                    // firstLoad is captured from the call, so a reply replaces the list only if it
                    // answers a refresh.
                    if (firstLoad) {
                        adapter.setItems(data.aiEventList);
                    } else {
                        adapter.addItems(data.aiEventList);
                    }
                    offset = data.nextOffset;
                    // When hasMore is false, load-more is switched off until a later reply turns
                    // it back on.
                    binding.refreshLayout.setEnableLoadMore(data.hasMore);
                }
            }
        });
    }
}
