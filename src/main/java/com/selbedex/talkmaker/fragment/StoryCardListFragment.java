package com.selbedex.talkmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.DramaListWithPreviewActivity;
import com.selbedex.talkmaker.adapter.StoryCardAdapter;
import com.selbedex.talkmaker.bean.DramaListBean;
import com.selbedex.talkmaker.bean.HttpPlotListBean;
import com.selbedex.talkmaker.databinding.FragmentStoryCardListBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 我的剧情卡列表：mode 1 是我创建的（显示价格），mode 2 是聊过的。点卡片预览，右上角删除。
 */
public class StoryCardListFragment extends Fragment {
    public static final int MODE_CREATED = 1;
    public static final int MODE_CHATTED = 2;

    public FragmentStoryCardListBinding binding;
    public SmartRefreshLayout refreshLayout;
    public StoryCardAdapter adapter;
    public int mode;
    public int offset = 0;

    public static StoryCardListFragment newInstance(int mode) {
        StoryCardListFragment fragment = new StoryCardListFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getArguments() == null ? MODE_CHATTED : getArguments().getInt("mode", MODE_CHATTED);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding holds only its root, so the list views are looked up in it.
        binding = new FragmentStoryCardListBinding();
        binding.rootView = (LinearLayout) inflater.inflate(R.layout.fragment_story_card_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoryCardAdapter(this, mode);
        adapter.setOnItemClickListener((parent, itemView, position, id) -> {
            if (position < 0 || position >= adapter.getDramas().size()) {
                return;
            }
            DramaListWithPreviewActivity.start(getContext(), adapter.getDramas().get(position).getDramaId(), false);
        });
        adapter.setListener(this::deleteCard);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> loadCards(true));
        refreshLayout.setOnLoadMoreListener(layout -> loadCards(false));
        loadCards(true);
    }

    public void refreshList() {
        if (isAdded() && refreshLayout != null) {
            loadCards(true);
        }
    }

    private void loadCards(boolean refresh) {
        if (refresh) {
            offset = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", mode);
        params.put("offset", offset);
        params.put("count", 20);
        ApiClient.getInstance().getWithParams(HttpPlotListBean.class, "talkmaker/drama/myList", params, new HttpCallback<HttpPlotListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpPlotListBean data, @Nullable String traceId) {
                if (!isAdded() || binding == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data == null || data.getDramaList() == null) {
                    return;
                }
                if (refresh) {
                    adapter.setDramas(data.getDramaList());
                } else {
                    adapter.addDramas(data.getDramaList());
                }
                offset = data.getNextOffset();
                refreshLayout.setEnableLoadMore(data.isHasMore());
                binding.getRoot().findViewById(R.id.tvEmpty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpPlotListBean data, @Nullable String traceId) {
                onError(new Throwable(msg));
            }
        });
    }

    public final void deleteCard(int position, DramaListBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", mode);
        params.put("dramaId", bean.getDramaId());
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/drama/delete", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                if (!isAdded()) {
                    return;
                }
                adapter.getDramas().remove(bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                if (!isAdded()) {
                    return;
                }
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }
}
