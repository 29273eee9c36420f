/*
 * Shows a paged list of space feed entries for one chat id, fetched from the server 20 at a time.
 * Pull-to-refresh resets the offset to 0 and replaces the list, while load-more appends the next
 * page. After a successful load, the offset becomes the server's nextOffset and its hasMore flag
 * turns load-more on or off. Adapter events route to unlocking an entry (type 0) or to an
 * operation popup (type 1), whose operation 0 deletes the entry. The empty view is re-checked at
 * start and after every load outcome.
 */
package com.selbedex.talkmaker.fragment.space;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.BuyCoinActivity;
import com.selbedex.talkmaker.adapter.SpaceFeedAdapter;
import com.selbedex.talkmaker.bean.HttpSpaceFeedBean;
import com.selbedex.talkmaker.databinding.FragmentPersonSpaceBinding;
import com.selbedex.talkmaker.popup.SpaceFeedOperatePopup;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.EmptyCallback;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;
import unnamed.ViewEventListener;

public class PersonSpaceFragment extends Fragment {

    /**
     * Read back from the arguments in onCreate and sent as the chatId query parameter; it stays
     * null if the fragment was built without newInstance.
     */
    public String chatId;
    public SpaceFeedAdapter feedAdapter;
    /**
     * Created lazily on the first "more" click and reused for every later one.
     */
    public SpaceFeedOperatePopup<HttpSpaceFeedBean.FeedListBean> feedOperatePopup;
    /**
     * Paging cursor sent with each request. A refresh resets it to 0, and a successful load with
     * data replaces it. A failed load leaves it unchanged, so the next load-more asks for the same
     * page again.
     */
    public int offset = 0;

    public FragmentPersonSpaceBinding binding;

    /**
     * Putting chatId in the argument Bundle rather than a field lets it survive fragment
     * re-creation; onCreate reads it back under the same key.
     */
    public static PersonSpaceFragment newInstance(String chatId) {
        PersonSpaceFragment fragment = new PersonSpaceFragment();
        Bundle args = new Bundle();
        args.putString("chatId", chatId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chatId = getArguments().getString("chatId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initViews, which wires the refresh layout, recycler view
        // and empty view through it.
        binding = FragmentPersonSpaceBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout result) {
                loadFeed(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout result) {
                loadFeed(false);
            }
        });

        feedAdapter = new SpaceFeedAdapter(getContext());
        feedAdapter.setClickListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View eventView, int index, int eventType, Object data) {
                // An index of -1 is ignored, so the cast and handlers below only run for a real
                // position.
                if (index == -1) {
                    return;
                }
                // Unchecked cast: the adapter is expected to pass the clicked FeedListBean as
                // data.
                HttpSpaceFeedBean.FeedListBean feedItem = (HttpSpaceFeedBean.FeedListBean) data;
                if (eventType == 0) {
                    // 解锁点击
                    if (feedItem.unlock) {
                        return;
                    }
                    unlockFeed(index, feedItem.itemId);

                } else if (1 == eventType) {
                    // 更多操作
                    showFeedOperatePopup(eventView, index, feedItem);
                }
            }
        });
        binding.recyclerView.setAdapter(feedAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Triggers the refresh listener, so the first page is requested through loadFeed(true)
        // like a manual pull.
        binding.refreshLayout.autoRefresh();
        // Runs before any response arrives, so the empty view starts visible while the adapter has
        // no items.
        updateEmptyView();
    }

    public final void showFeedOperatePopup(View anchorView, int position, HttpSpaceFeedBean.FeedListBean feedItem) {
        if (feedOperatePopup == null) {
            feedOperatePopup = new SpaceFeedOperatePopup<>(getContext());
            feedOperatePopup.setPopupGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // The popup instance is shared, so the item, anchor and listener are set again on every
        // show for the row just clicked.
        feedOperatePopup.setItem(feedItem);
        feedOperatePopup.setAnchorView(anchorView);
        feedOperatePopup.showPopupWindow(anchorView);
        // The new listener captures this call's position, so a later choice acts on the row the
        // popup was last opened for.
        feedOperatePopup.setListener(new SpaceFeedOperatePopup.ItemOperateListener<HttpSpaceFeedBean.FeedListBean>() {
            @Override
            public void onOperate(HttpSpaceFeedBean.FeedListBean data, int operate) {
                // The popup closes for any choice; only operate 0 does more, by deleting.
                feedOperatePopup.dismiss();
                if (operate == 0) {
                    deleteFeed(position, data.itemId);
                }
            }
        });
    }

    private void updateEmptyView() {
        // A null adapter counts as empty, so the empty view is shown.
        if (feedAdapter != null && feedAdapter.getItemCount() > 0) {
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void loadFeed(final boolean refresh) {
        if (refresh) {
            offset = 0;
        }
        Map<String, Object> params = new HashMap<>();
        // Page size; with offset it selects the window, e.g. offset 40 with count 20 asks for the
        // third page.
        params.put("count", 20);
        params.put("offset", offset);
        params.put("chatId", chatId);
        ApiClient.getInstance().getWithParams(HttpSpaceFeedBean.class, "talkmaker/relation/space/feed/list", params,
                new HttpCallback<HttpSpaceFeedBean>() {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // It is not tracked whether a refresh or a load-more started the call, so
                        // both indicators are finished.
                        ToastUtil.show(R.string.api_net_error);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        updateEmptyView();
                    }

                    @Override
                    public void onFailure(int errorCode, @Nullable String message, @Nullable HttpSpaceFeedBean data, @Nullable String extra) {
                        ToastUtil.show(message);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        updateEmptyView();
                    }

                    @Override
                    public void onSuccess(int errorCode, @Nullable String message, @Nullable HttpSpaceFeedBean data, @Nullable String extra) {
                        // Skips all UI work if the fragment is no longer attached when the
                        // response arrives.
                        if (!isAdded()) {
                            return;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // When data is null the indicators still stop, but the list, offset and
                        // load-more state stay as they were.
                        if (data != null) {
                            if (refresh) {
                                feedAdapter.replaceFeeds(data.feedList);
                            } else {
                                feedAdapter.appendFeeds(data.feedList);
                            }
                            // Example: a refresh sends offset 0; if the reply has nextOffset 20
                            // and hasMore true, the next load-more sends offset 20. A reply with
                            // hasMore false disables load-more until a later reply re-enables it.
                            offset = data.nextOffset;
                            binding.refreshLayout.setEnableLoadMore(data.hasMore);
                        }
                        updateEmptyView();
                    }
                });
    }

    /**
     * Removes the row before the request is sent and uses an EmptyCallback, so the server's answer
     * never changes the list.
     */
    public final void deleteFeed(int position, long itemId) {
        if (feedAdapter != null) {
            feedAdapter.removeFeed(position);
        }
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/relation/space/feed/delete",
                ApiClient.toParamMap("itemId", itemId), new EmptyCallback());
    }

    /**
     * Asks the server to unlock one item. On success the returned item replaces the row at
     * position, so the adapter shows its unlocked state.
     */
    public final void unlockFeed(final int position, long itemId) {
        ApiClient.getInstance().getWithParams(HttpSpaceFeedBean.FeedListBean.class,
                "talkmaker/relation/space/feed/unlock",
                ApiClient.toParamMap("itemId", itemId),
                new HttpCallback<HttpSpaceFeedBean.FeedListBean>() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        ToastUtil.showDefaultError();
                    }

                    @Override
                    public void onFailure(int errorCode, @Nullable String message, @Nullable HttpSpaceFeedBean.FeedListBean data,
                                          @Nullable String extra) {
                        ToastUtil.show(message);
                        // After the toast, only error code 34013 also opens BuyCoinActivity, with
                        // "space" as its argument.
                        if (errorCode == 34013) {
                            // 打开购买金币页面
                            BuyCoinActivity.launch(getActivity(), "space");
                        }
                    }

                    @Override
                    public void onSuccess(int errorCode, @Nullable String message, @Nullable HttpSpaceFeedBean.FeedListBean data,
                                          @Nullable String extra) {
                        if (!isAdded()) {
                            return;
                        }
                        // A null item or adapter leaves the row unchanged and only shows the
                        // server message.
                        if (data != null && feedAdapter != null) {
                            feedAdapter.updateFeed(position, data);
                        } else {
                            ToastUtil.show(message);
                        }
                    }
                });
    }
}
