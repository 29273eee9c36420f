/*
 * A vertically paged feed of recommended character duels, loaded 20 at a time from the recommend
 * list endpoint using offset paging. setupList wires three parts: adapter events open an action
 * menu or start a duel, the pager layout manager requests the next page near the end, and a
 * refresh layout is tied to reloading. offset, hasMore and loading are shared between loadData and
 * its callbacks. loading blocks overlapping requests, and an offset of 0 tells the success
 * callback to replace the list rather than append to it. newInstance passes the chat-button flag
 * through the fragment arguments.
 */
package com.selbedex.talkmaker.fragment.airole;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;

import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.sdk.ui.layoutmanager.viewpager.ViewPagerLayoutManager;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.AIRoleAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.CharacterDuelBean;
import com.selbedex.talkmaker.bean.HttpAIRoleBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.FragmentAiRoleStoryListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.ChatMenuHelper;
import unnamed.DuelStarter;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.OnViewPagerListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ViewEventListener;

/**
 * 说明：AIRoleStoryListFragment 的界面展示类。
 */
public class AIRoleStoryListFragment extends Fragment {
    public static final String TAG = "AIRoleStoryListFragment";

    public FragmentAiRoleStoryListBinding binding;
    public BaseActivity activity;
    /**
     * Read from the "showChatBtn" argument in onCreate, default false, and passed to the adapter
     * when the list is set up.
     */
    public boolean showChatButton = false;
    public AIRoleAdapter adapter;

    /**
     * Start of the next page; reset to 0 on refresh and replaced by the server's next offset after
     * each successful load.
     */
    public int offset = 0;
    /**
     * Taken from the server after each success; when false, only a refresh can start a new
     * request.
     */
    public boolean hasMore = true;
    /**
     * Set just before a request is sent and cleared by its callbacks, so page events that arrive
     * meanwhile are turned away.
     */
    public volatile boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and the flag then
        // keeps its default.
        if (getArguments() != null) {
            showChatButton = getArguments().getBoolean("showChatBtn", false);
        }
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity)getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAiRoleStoryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    private void setupList() {
        adapter = new AIRoleAdapter(getContext(), showChatButton);
        adapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View parent, int position, int actionCode, Object result) {
                // The event result is cast to a duel bean; action code 2 opens the menu, 3 starts
                // a duel, and any other code is ignored.
                if (position == -1) {
                    return;
                }
                CharacterDuelBean bean = (CharacterDuelBean)result;
                if (actionCode == 2) {
                    showActionMenu(bean);
                } else if (actionCode == 3) {
                    startDuel(bean);
                }
            }
        });
        binding.rvPage.setAdapter(adapter);


        //初始化
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        // Only page selection does any work; release and init-complete are left empty.
        layoutManager.setPageListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean itemIsNew, int lastPosition) {

            }

            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (position == -1) {
                    return;
                }
                // Reaching the bottom always asks for more. Otherwise a middle page loads when
                // fewer than 5 items remain: with 20 items, position 16 gives 20 - 16 = 4 and
                // loads, while position 15 gives 5 and does not.
                if (isBottom) {
                    loadData(false);
                } else {
                    //前后五个增加载入
                    if (position > 0 && position < adapter.getItemCount() - 1  && adapter.getItemCount() - position < 5) {
                        loadData(false);
                    }
                }
            }
        });
        binding.rvPage.setLayoutManager(layoutManager);

        // Pull-to-refresh and load-more gestures are disabled. A layout with refresh disabled
        // ignores autoRefresh, so the first load is started directly with isRefresh true.
        binding.refreshlayout.setEnableRefresh(false);
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout ao) {
                loadData(true);
            }
        });

        //初始化
        loadData(true);
    }

    /**
     * Putting the flag in the arguments lets onCreate read it again whenever the framework
     * recreates the fragment.
     */
    public static AIRoleStoryListFragment newInstance(boolean showChatButton) {
        Bundle args = new Bundle();
        args.putBoolean("showChatBtn", showChatButton);
        AIRoleStoryListFragment fragment = new AIRoleStoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Example: the first call sends offset 0 and count 20; if the server returns next offset 20,
     * the next non-refresh call sends 20 and appends the new page to the list.
     */
    private void loadData(boolean isRefresh) {
        // A refresh still runs once hasMore is false, since it starts again from offset 0; a
        // blocked call stops the refresh indicator so it does not keep spinning.
        if (loading || (!isRefresh && !hasMore)) {
            binding.refreshlayout.finishRefresh(false);
            return;
        }
        loading = true;
        if (isRefresh) {
            // Resetting here is what makes the success callback take the replace branch.
            offset = 0;
        }
        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);

        client.getWithParams(HttpAIRoleBean.class, "talkmaker/character/duel/recommend/list", params, new HttpCallback<HttpAIRoleBean>() {
            @Override
            public void onFailure(int statusCode, @Nullable String userMessage, @Nullable HttpAIRoleBean result, @Nullable String logMessage) {
                // loading is cleared before the attachment check, so later requests are not
                // blocked after a failure.
                loading = false;
                if (!isAdded()) {
                    return;
                }
                binding.refreshlayout.finishRefresh(false);
            }

            @Override
            public void onError(@NonNull Throwable error) {
                loading = false;
                if (!isAdded()) {
                    return;
                }
                binding.refreshlayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(int statusCode, @Nullable String userMessage, @Nullable HttpAIRoleBean result, @Nullable String logMessage) {
                // When the fragment is detached, success returns before any state changes.
                if (!isAdded()) {
                    return;
                }

                // A null result clears loading and returns without changing the list.
                if (result == null) {
                    loading = false;
                    return;
                }

                // Offset 0 means either the first load or a refresh, so the list is replaced and
                // the refresh indicator is closed; any other offset appends a page.
                if (offset == 0) {
                    adapter.setItems(result.getCharacterDuelList());
                    binding.refreshlayout.finishRefresh();
                } else {
                    adapter.addItems(result.getCharacterDuelList());
                }

                // The next offset comes from the server rather than being computed from the page
                // size.
                offset = result.getNextOffset();
                loading = false;
                hasMore = result.isHasMore();
            }
        });
    }

    /**
     * Builds a four-entry menu with menu types 0 to 3 for the given duel; the dialog cannot be
     * cancelled, so it closes only through an item click.
     */
    public final void showActionMenu(CharacterDuelBean duelBean) {
        List<UserTypeMenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new UserTypeMenuBean(0, AppHolder.getString2(R.string.chat_25)));
        menuBeans.add(new UserTypeMenuBean(1, AppHolder.getString2(R.string.chat_26)));
        menuBeans.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.chat_27)));
        menuBeans.add(new UserTypeMenuBean(3, AppHolder.getString2(R.string.chat_28)));

        ListDialogFragment.newBuilder(getContext(), getParentFragmentManager())
                .setCancelable(false)
                .setData(menuBeans)
                .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {

                    @Override
                    public CharSequence getTitle(UserTypeMenuBean item) {
                        return item.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean item) {
                        return super.getNormalColor(holder, item);
                    }
                })
                .setItemClickListener((ItemClickListener<UserTypeMenuBean>) (dialog, position, item) -> {
                    //菜单选项回调
                    dialog.dismissAllowingStateLoss();
                    // Types 0 and 1 go to the helper without a context, type 2 passes a context
                    // and an extra string, and type 3 passes only a context; all of them pass the
                    // duel id.
                    switch (item.menuType) {
                        case 0:
                        case 1: {
                            ChatMenuHelper.handleMenu(item.menuType, null, duelBean.getDuelId(), null);
                            break;
                        }
                        case 2: {
                            ChatMenuHelper.handleMenuWithContext(getContext(), item.menuType, null, duelBean.getDuelId(),AppHolder.getString2( R.string.chat_29));
                            break;
                        }
                        case 3: {
                            ChatMenuHelper.handleMenuWithContext(getContext(), item.menuType, null, duelBean.getDuelId(), null);
                            break;
                        }
                        default:
                            break;
                    }


                })
                .show();
    }

    /**
     * Returns when the fragment is detached or has no context. Otherwise the controller lets the
     * starter toggle the activity's loading dialog, and isFinished reports true once the fragment
     * is detached.
     */
    public final void startDuel(CharacterDuelBean characterDuelBean) {
        if (!isAdded()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        DuelStarter.startDuel(getContext(), characterDuelBean, new DuelStarter.LoadingController() {
            @Override
            public void setLoading(boolean loading) {
                showProgress(loading);
            }

            @Override
            public boolean isFinished() {
                return !isAdded();
            }
        });
    }

    /**
     * Uses the same activity guard as the search screen, so calls made while the activity is
     * finishing or destroyed are dropped.
     */
    public final void showProgress(boolean loading) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loading) {
            activity.showLoading();
        } else {
            activity.dismissLoading();
        }
    }

    
}
