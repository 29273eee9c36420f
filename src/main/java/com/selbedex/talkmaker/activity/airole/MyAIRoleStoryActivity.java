/*
 * Shows the user's character duels as a vertical list with one duel per page, fetched from the
 * duel list endpoint 20 at a time, with a delete option on each item and a button that starts a
 * duel for the page in view. onCreate inflates the views, wires the listeners and loads the first
 * page. Later pages load as the user nears the end of the list, and a full reload runs whenever
 * the registered AnalyticsManager listener reports progress. offset, hasMore and loading are
 * shared between loadList and its callbacks, while currentBean follows the selected page and is
 * moved after a delete.
 */
package com.selbedex.talkmaker.activity.airole;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.sdk.ui.layoutmanager.viewpager.ViewPagerLayoutManager;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.AIRoleAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.CharacterDuelBean;
import com.selbedex.talkmaker.bean.HttpAIRoleBean;
import com.selbedex.talkmaker.databinding.ActivityMyAiroleStoryBinding;
import com.google.gson.JsonElement;

import java.util.HashMap;

import unnamed.AIRoleStoryNavigator;
import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.DuelStarter;
import unnamed.NoOpPlayerListener;
import unnamed.OnViewPagerListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;
import unnamed.ViewEventListener;

public class MyAIRoleStoryActivity extends BaseActivity {

    private ActivityMyAiroleStoryBinding binding;
    private AIRoleAdapter adapter;

    /**
     * Next offset sent to the server: set to 0 on refresh and replaced by the server's nextOffset
     * after each successful page, so a value of 0 inside the success callback marks a first page.
     */
    private int offset = 0;
    /**
     * When false, only refreshes can load; appending loads return early.
     */
    private boolean hasMore = true;
    /**
     * Keeps one list request in flight at a time: set before the request and cleared by its
     * callbacks.
     */
    private volatile boolean loading = false;
    /**
     * Duel on the page in view; stays null until a page is selected, so the start button falls
     * back to the first item.
     */
    private CharacterDuelBean currentBean;
    private NoOpPlayerListener networkListener;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAIRoleStoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAiroleStoryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        initListeners();
        // Each onProgress event reloads from offset 0; if a request is already running, loadList
        // drops the reload.
        networkListener = new NoOpPlayerListener() {
            @Override
            public void onProgress(boolean online, long playPosition) {
                super.onProgress(online, playPosition);
                loadList(true);
            }
        };
        AnalyticsManager.getInstance().addListener(networkListener);
    }


    private void initListeners() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AIRoleStoryNavigator.checkFreeAndOpen(MyAIRoleStoryActivity.this);
            }
        });

        binding.tvChatGlobal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any page has been selected, the first item is used; with an empty list
                // the tap does nothing.
                if(currentBean == null){
                    currentBean = adapter.getItem(0);
                    if(currentBean == null){
                        return;
                    }
                }
                // The controller maps DuelStarter's loading state onto this activity's loading
                // indicator and tells it when the activity is finishing or destroyed.
                DuelStarter.startDuel(MyAIRoleStoryActivity.this, currentBean, new DuelStarter.LoadingController() {
                    @Override
                    public void setLoading(boolean isLoading) {
                        if(isLoading){
                            showLoading();
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public boolean isFinished() {
                        return isFinishing() || isDestroyed();
                    }
                });
            }
        });

        adapter = new AIRoleAdapter(this, false);
        adapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int eventId, Object datas) {
                // Events from views that are no longer bound to a position are ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                CharacterDuelBean bean = (CharacterDuelBean) datas;
                // Event 2 opens a confirmation dialog: the left button does nothing, and the right
                // button deletes using the position captured when the item was tapped.
                if (eventId == 2) {
                    SystemDialogFragment.builder(MyAIRoleStoryActivity.this, getSupportFragmentManager())
                            .setTitle(R.string.person_13)
                            .setTip(R.string.person_14)
                            .setLeftText(R.string.ui_system_dialog_cancel)
                            .setRightText(R.string.person_15)
                            .setListeners((systemDialogFragment, which) -> {

                            }, (systemDialogFragment, which) -> {
                                onConfirmDelete(bean, position, systemDialogFragment, which);
                            })
                            .show();
                }
            }

            // The dialog and button arguments are not used; only the duel id and position matter.
            private void onConfirmDelete(CharacterDuelBean bean, int position, SystemDialogFragment systemDialogFragment, int which) {
                deleteDuel(bean.getDuelId(), position);
            }
        });
        binding.rvPage.setAdapter(adapter);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setPageListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int targetPosition) {
            }

            @Override
            public void onPageSelected(int targetPosition, boolean isBottom) {
                // Pages with no position, or arriving before the adapter exists, change nothing.
                if (targetPosition == RecyclerView.NO_POSITION || adapter == null) {
                    return;
                }
                currentBean = adapter.getItem(targetPosition);
                // The bottom page loads the next batch at once. Other pages, except the first and
                // last, prefetch when fewer than 5 items remain: with 20 items, page 16 leaves 4
                // and loads, while page 15 leaves 5 and does not.
                if (isBottom) {
                    loadList(false);
                } else if (targetPosition > 0 && targetPosition < adapter.getItemCount() - 1) {
                    // Prefetch the next page when close to the end of the list
                    if (adapter.getItemCount() - targetPosition < 5) {
                        loadList(false);
                    }
                }
            }

            @Override
            public void onInitComplete() {
            }
        });

        binding.rvPage.setLayoutManager(layoutManager);

        // Both refresh gestures are off, so loads come only from page selection, the progress
        // listener and the first call below; finishRefresh calls just close any refresh state.
        binding.refreshlayout.setEnableRefresh(false);
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshController) {
                loadList(true);
            }
        });
        // The first page loads at once: autoRefresh does nothing while refresh is off.
        loadList(true);
    }

    /**
     * An appending load returns early while a request is running or when the server has reported
     * no more data; a refresh ignores hasMore but still waits for a running request.
     */
    private void loadList(boolean isRefresh) {
        if (loading) {
            binding.refreshlayout.finishRefresh(false);
            return;
        } else if (!isRefresh && !hasMore) {
            binding.refreshlayout.finishRefresh(false);
            return;
        }

        loading = true;
        // A refresh restarts from the beginning, so the success callback replaces the items
        // instead of appending them.
        if (isRefresh) {
            offset = 0;
        }

        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        // Page size of 20; the server's nextOffset, not offset + 20, sets where the next page
        // starts.
        params.put("count", 20);
        params.put("offset", offset);
        apiClient.getWithParams(HttpAIRoleBean.class, "talkmaker/character/duel/list", params, new HttpCallback<HttpAIRoleBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpAIRoleBean data, @Nullable String traceId) {
                // Responses that arrive after the activity has started closing are dropped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (data == null) {
                    loading = false;
                    binding.refreshlayout.finishRefresh(false);
                    return;
                }
                // Offset 0 means this was a first page: the list is replaced and the no-more state
                // is reset. Any other offset appends to the list.
                if (offset == 0) {
                    adapter.setItems(data.getCharacterDuelList());
                    binding.refreshlayout.resetNoMoreData();
                } else {
                    adapter.addItems(data.getCharacterDuelList());
                }
                // For example, a first page that returns nextOffset 20 makes the next appending
                // call send offset 20.
                offset = data.getNextOffset();
                loading = false;
                hasMore = data.isHasMore();
                // The start button is shown only when there is at least one duel.
                binding.tvChatGlobal.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpAIRoleBean data, @Nullable String traceId) {
                loading = false;
                binding.refreshlayout.finishRefresh(false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loading = false;
                binding.refreshlayout.finishRefresh(false);
            }
        });
    }

    /**
     * Deletes on the server first; the local list changes only after a successful response.
     */
    private void deleteDuel(long duelId, int position) {
        ApiClient.getInstance().postWithParams(
                JsonElement.class,
                "talkmaker/character/duel/delete",
                ApiClient.toParamMap("duelId", duelId),
                new HttpCallback<JsonElement>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String traceId) {
                        if (adapter != null) {
                            adapter.removeItem(position);
                            // The play button moves to the page now shown in place of the deleted one.
                            if (currentBean != null && currentBean.getDuelId() == duelId) {
                                // For example, with 3 items, deleting position 2 leaves 2 items,
                                // so min(2, 1) selects the item now at position 1. This runs only
                                // when the deleted duel was the current one.
                                currentBean = adapter.getItemCount() == 0 ? null : adapter.getItem(Math.min(position, adapter.getItemCount() - 1));
                            }
                            if (adapter.getItemCount() == 0) {
                                binding.tvChatGlobal.setVisibility(View.GONE);
                            }
                        }
                        ToastUtil.show(R.string.delete_success);
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String traceId) {
                        // Shows the server's message, or the generic network error when the server
                        // gives none.
                        ToastUtil.showOrDefault(message, getString(R.string.api_net_error));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.show(R.string.api_net_error);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops progress events from starting reloads after the activity is gone.
        if(networkListener != null){
            AnalyticsManager.getInstance().removeListener(networkListener);
        }
    }
}
