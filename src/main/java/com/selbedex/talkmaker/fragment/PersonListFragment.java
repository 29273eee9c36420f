/*
 * Shows one tab's paged list of people in a pull-to-refresh RecyclerView, fetching pages of 20
 * from "talkmaker/ai/list" with the current offset and tab. A refresh resets offset to 0 and goes
 * through loadWithHomeButton, which for tab 1 may build a home-button entry from the client config
 * before calling loadList; load-more calls loadList directly. The loadList callback either
 * replaces or appends the adapter items, then moves offset to the server's next offset and turns
 * load-more on or off. Taps are routed by item data type to person creation, a drama preview or a
 * chat, and opening a chat sets skipNextRefresh so the next onResume does not reload tab 2.
 */
package com.selbedex.talkmaker.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.DramaListWithPreviewActivity;
import com.selbedex.talkmaker.activity.person.PersonCreateActivity;
import com.selbedex.talkmaker.adapter.PersonAdapter;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.FragmentPersonListBinding;
import com.selbedex.talkmaker.db.ItemUser;

import java.util.HashMap;

import unnamed.EventTracker;
import unnamed.CustomServiceLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.GooglePlayChecker;
import unnamed.ApiClient;
import unnamed.AnalyticsManager;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.NoOpPlayerListener;

public class PersonListFragment extends Fragment {

    /**
     * Set in onCreateView; network callbacks check isAdded before touching it.
     */
    public FragmentPersonListBinding binding;
    /**
     * Read from the "tabType" argument: tab 1 gets banner and home-button entries, tab 2 gets the
     * empty view, reload on resume and a zero top margin.
     */
    public int tabType;
    public PersonAdapter adapter;
    /**
     * Mirrors the hasMore flag of the last successful page.
     */
    public boolean hasMore;
    /**
     * Paging cursor sent with each request; while it is 0 a response replaces the list instead of
     * appending, and each success sets it to the server's next offset.
     */
    public int offset=0;
    /**
     * Kept in a field so onDestroyView removes the same instance that initViews registered.
     */
    public NoOpPlayerListener statusListener;
    /**
     * Set just before opening a chat and cleared by the next onResume, so exactly one resume skips
     * the tab 2 reload.
     */
    public boolean skipNextRefresh=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tabType stays 0, so none of the tab 1 or tab 2 branches apply.
        if (getArguments() != null) {
            tabType = getArguments().getInt("tabType");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPersonListBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops the listener from calling autoRefresh on a binding whose view
        // is gone.
        AnalyticsManager.getInstance().removeListener(statusListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tab 2 restarts from offset 0 on every resume except the one right after a chat was
        // opened.
        if (!skipNextRefresh) {
            if (2 == tabType) {
                offset = 0;
                loadWithHomeButton();
            }
        }
        Log.e("ceshi","onresume");
        skipNextRefresh = false;
    }

    private void initViews() {
        if (tabType == 2) {
            // Posted so it runs after the layout pass, when the refresh layout has its margin
            // layout params to change.
            binding.refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.refreshLayout.getLayoutParams();
                    layoutParams.topMargin = 0;
                    binding.refreshLayout.setLayoutParams(layoutParams);
                }
            });
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offset 0 makes the coming response replace the whole list.
                offset = 0;
                loadWithHomeButton();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current offset and no home button; with offset past 0 the page is
                // appended.
                loadList(null);
            }
        });
        adapter = new PersonAdapter(getActivity(),tabType);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // -1 is not a real position, so the tap is ignored.
                if (position == -1) {
                    return;
                }
                HttpPersonListBean itemData = (HttpPersonListBean) adapter.getItems().get(position);
                // Types 1 and 5 do nothing on tap; type 4 opens person creation unless the
                // restriction check stops it; type 3 opens the drama preview; any other type is
                // treated as a user and opens a chat.
                if (itemData.getDataType() == 1 || itemData.getDataType() == 5) {
                    return;
                }
                if (itemData.getDataType() == 4) {
                    if (EventTracker.INSTANCE.enforceRestriction()) return;
                    PersonCreateActivity.startCreate(getActivity());
                    return;
                }
                if (itemData.getDataType() == 3) {
                    DramaListWithPreviewActivity.start(getActivity(), itemData.drama.getDramaId(), true);
                    return;
                }
                // Set before starting the chat so returning from it does not reset and reload the
                // list.
                skipNextRefresh = true;
                ChatActivity.startWithUser(getContext(), (ItemUser) adapter.getItems().get(position));
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fires the refresh listener, which loads the first page through loadWithHomeButton.
        binding.refreshLayout.autoRefresh();

        statusListener = new NoOpPlayerListener() {
            @Override
            public void onVisibilityChanged(boolean playWhenReady) {
                super.onVisibilityChanged(playWhenReady);
                // A visibility change from the analytics manager reloads the list from the first
                // page.
                binding.refreshLayout.autoRefresh();
            }
        };
        AnalyticsManager.getInstance().addListener(statusListener);
    }

    private void updateEmptyState() {
        // The empty view is managed for tab 2 alone; for other tabs it is never changed here.
        if (tabType != 2) return;
        if (adapter == null || adapter.getItemCount() == 0) {
            binding.flEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.flEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the tab through arguments so onCreate can read it back.
     */
    public static PersonListFragment newInstance(int tabType) {
        PersonListFragment fragment = new PersonListFragment();
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Loads the first page, adding a home-button entry when the config holds one; if the config is
     * not cached it is fetched first, and a failed fetch still loads the list without the entry.
     */
    public final void loadWithHomeButton() {
        if (shouldSkipHomeLoad()) {
            loadList(null);
            return;
        }
        MixClientRespBean mixClientRespBean = CustomServiceLoader.getInstance().getConfig();
        if (mixClientRespBean == null) {
            CustomServiceLoader.getInstance().fetch(true, new CustomServiceLoader.MixClientCallback() {
                @Override
                public void onFailure() {
                    loadList(null);
                }

                @Override
                public void onSuccess(@Nullable MixClientRespBean data) {
                    // With no home button the list is loaded without one.
                    if (data==null || TextUtils.isEmpty(data.homeButton)) {
                        loadList(null);
                        return;
                    }
                    HttpPersonListBean homeBean = HttpPersonListBean.genByHomeButtonStr(data.homeButton);
                    loadList(homeBean);
                }
            });
        } else {
            // An empty homeButton string means no entry, the same rule the fetch callback uses.
            if (!TextUtils.isEmpty(mixClientRespBean.homeButton)) {
                HttpPersonListBean homeBean = HttpPersonListBean.genByHomeButtonStr(mixClientRespBean.homeButton);
                loadList(homeBean);
            } else loadList(null);
        }
    }

    /**
     * Returns true for every tab except 1, so tab 2 skips config lookup entirely; tab 1 also skips
     * it when restricted or on a Google Play build.
     */
    public final boolean shouldSkipHomeLoad() {
        if (tabType != 1) return true;
        if (EventTracker.INSTANCE.isRestricted()) return true;
        if (GooglePlayChecker.isGooglePlay()) return true;
        return false;
    }

    /**
     * Sends count 20 with the current offset and tab, and puts the result into the adapter;
     * homeButton is used only on a first-page response for tab 1.
     */
    public final void loadList(@Nullable HttpPersonListBean homeButton) {
        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);
        params.put("tab", tabType);
        client.getWithParams(PersonListBean.class, "talkmaker/ai/list", params, new HttpCallback<PersonListBean>() {

            @Override
            public void onError(@NonNull Throwable throwable) {
                // The fragment may be detached by the time the reply arrives, so the binding must
                // not be touched.
                if (!isAdded()) {
                    return;
                }
                updateEmptyState();
                // Both indicators are finished as failed, since either a refresh or a load-more
                // may have started this request.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable PersonListBean data, @Nullable String logid) {
                if (!isAdded()) {
                    return;
                }
                updateEmptyState();
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable PersonListBean data, @Nullable String logid) {
                if(!isAdded()){
                    return;
                }
                // A null body leaves the list and the paging state unchanged.
                if (data == null) return;
                if (offset == 0) {
                    // Both entries are inserted at index 0, home button first and banner second,
                    // so the list reads banner, home button, then people; e.g. three people become
                    // five rows.
                    if (tabType == 1) {
                        if (homeButton != null) {
                            data.getAiList().add(0, homeButton);
                        }

                        // The banner row carries the whole banner list in bannerListLocal and is
                        // skipped when restricted or when there are no banners.
                        if (!EventTracker.INSTANCE.isRestricted() && data.getBannerList() != null && !data.getBannerList().isEmpty()) {
                            HttpPersonListBean bannerBean = new HttpPersonListBean();
                            bannerBean.bannerListLocal = data.getBannerList();
                            data.getAiList().add(0, bannerBean);
                        }
                    }
                    adapter.setItems(data.getAiList());
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addItems(data.getAiList());
                    binding.refreshLayout.finishLoadMore();
                }
                // Runs after the adapter changes so the empty view matches the new item count.
                updateEmptyState();
                // The server decides the next offset, so the page size and offset need not match.
                offset = data.getNextOffset();
                // Once the server reports no more data, load-more is switched off; a later page
                // with more data turns it back on.
                if (!data.isHasMore()) {
                    // Switches load-more off and shows the footer's no-more-data state, so the
                    // user cannot request past the end.
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    binding.footer.setNoMoreData(!data.isHasMore());
                    hasMore = data.isHasMore();
                } else {
                    // A later page that has more data, such as after a refresh, turns load-more
                    // back on and clears the no-more-data state.
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setNoMoreData(false);
                    hasMore = true;
                }
            }
        });
    }

}
