/*
 * Shows the user's in-use role in a header above a paged list of recommended roles fetched from
 * the "talkmaker/role/recommend" endpoint. loadRecommendedRoles is the single loading path:
 * onCreate, pull-to-refresh, load-more and the registered listener's onRelease all call it, and it
 * shares the offset field and the role field with the click handlers. A refresh restarts from
 * offset 0, replaces the list and rebuilds the header from the response's usingRole, while a
 * load-more appends the next page. The role field gates search and item clicks, which both need an
 * in-use role's uid. The listener registered with AnalyticsManager in onCreate is removed in
 * onDestroy.
 */
package com.selbedex.talkmaker.activity.role;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ActRoleAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.ActRoleBean;
import com.selbedex.talkmaker.bean.HttpRoleRecommendBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.databinding.ActivityActRoleBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.selbedex.talkmaker.util.RouterManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsManager;
import unnamed.CustomServiceLoader;
import unnamed.HttpCallback;
import unnamed.ApiClient;
import unnamed.NoOpPlayerListener;
import unnamed.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.PlayerListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class ActRoleActivity extends BaseActivity {

    public ActivityActRoleBinding binding;
    public ActRoleAdapter adapter;
    public PlayerListener roleEventListener;
    /**
     * In-use role from the last successful refresh; null before the first one returns or when the
     * response has none, which blocks search and item clicks.
     */
    public ActRoleBean role;
    /**
     * Start of the next page to request; reset to 0 on refresh and replaced by the server's
     * nextOffset after each successful load.
     */
    public int offset = 0;

    private void setupListeners() {
        binding.commonTitle.menuTitle.setText(R.string.title_act_role);
        binding.commonTitle.menuBack.setOnClickListener(this::onBackClick);
        binding.commonTitle.menuSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A role must be in use before searching
                if (role == null) {
                    ToastUtil.show(R.string.act_role_hint_need);
                } else {
                    // The search screen receives the in-use role's uid.
                    SearchRoleActivity.start(ActRoleActivity.this, role.getRoleUid());
                }
            }
        });
        binding.llTopEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRoleActivity.start(ActRoleActivity.this);
            }
        });
        binding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRoleActivity.start(ActRoleActivity.this);
            }
        });
        binding.ivRoleRuleEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRules();
            }
        });
        binding.ivRoleRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRules();
            }
        });
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRoleActivity.start(ActRoleActivity.this);
            }
        });
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page without the full-screen loading
                // dialog.
                loadRecommendedRoles(true, false);
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more continues from the current offset without the loading dialog.
                loadRecommendedRoles(false, false);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActRoleAdapter();
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // -1 means no valid adapter position
                if (position == -1) return;
                if (role == null) {
                    ToastUtil.show(R.string.act_role_hint_need);
                    return;
                }
                // The clicked recommended role is opened together with the in-use role, so both
                // uids reach RoleInfoActivity.
                ActRoleBean roleTemp = adapter.roles.get(position);
                RoleInfoActivity.start(ActRoleActivity.this, roleTemp.getRoleUid(), role.getRoleUid());
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * isRefresh picks between replacing and appending and decides whether a failure closes the
     * screen; showLoading is only true for the first load in onCreate, so the dialog is shown and
     * dismissed only there.
     */
    public final void loadRecommendedRoles(boolean isRefresh, boolean showLoading) {
        if (showLoading) showLoading();
        if (isRefresh) {
            offset = 0;
        }

        Map<String, Object> params = new HashMap<>();
        // Example: a refresh sends count 20 and offset 0; if the response carries nextOffset 20,
        // the next load-more sends offset 20.
        params.put("count", 20);
        params.put("offset", offset);
        ApiClient.getInstance().getWithParams(HttpRoleRecommendBean.class,
                "talkmaker/role/recommend", params, new HttpCallback<HttpRoleRecommendBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String msg, @Nullable HttpRoleRecommendBean data, @Nullable String arg1) {
                        // The response can arrive after the screen is closed, so views are not
                        // touched then.
                        if (isFinishing() || isDestroyed()) return;
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();

                        if (showLoading) dismissLoading();

                        if (data != null) {
                            if (isRefresh) {
                                // Only a refresh updates the header, so load-more pages never
                                // change the in-use role.
                                updateRoleView(data.usingRole);
                                adapter.setRoles(data.roleList);
                            } else {
                                adapter.appendRoles(data.roleList);
                            }
                            offset = data.nextOffset;
                            // When hasMore is false, load-more is disabled until a later response
                            // turns it back on.
                            binding.refreshlayout.setEnableLoadMore(data.hasMore);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        ToastUtil.show(R.string.api_net_error);
                        if (showLoading) dismissLoading();
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();
                        if (isRefresh) {
                            // A failed refresh closes the screen, whether it came from onCreate,
                            // pull-to-refresh or onRelease; a failed load-more only stops the
                            // indicator and leaves offset unchanged, so the same page is requested
                            // again next time.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg, @Nullable HttpRoleRecommendBean data, @Nullable String arg1) {
                        ToastUtil.show(msg);
                        if (showLoading) dismissLoading();
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();
                        if (isRefresh) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Stores the role before touching views so search and item clicks see the new value; null
     * swaps the filled header for the empty one.
     */
    public final void updateRoleView(ActRoleBean role) {
        this.role = role;
        if (role == null) {
            binding.llTopEmpty.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.GONE);
        } else {
            binding.llTopEmpty.setVisibility(View.GONE);
            binding.llTop.setVisibility(View.VISIBLE);
            // The icon is center-cropped first, then rounded by GlideSuperRoundTransform.
            Glide.with(this)
                    .load(role.getIconImage())
                    .transform(new CenterCrop(), new GlideSuperRoundTransform(this, 18))
                    .into(binding.ivRole);
            binding.tvRoleName.setText(role.getUsername());
            // The level number is filled into a formatted string resource.
            binding.tvLevel.setText(getString(R.string.act_role_lev, role.getLevel()));
        }
    }

    /**
     * Fetches client config on each call and opens its roleRules address through RouterManager;
     * nothing happens on failure or when roleRules is empty.
     */
    public final void showRules() {
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(@Nullable MixClientRespBean data) {
                if (data != null && !TextUtils.isEmpty(data.roleRules)) {
                    RouterManager.navigate(ActRoleActivity.this, data.roleRules, null);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActRoleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setupListeners();
        // The first load shows the loading dialog and, as a refresh, also fills the header.
        loadRecommendedRoles(true, true);

        // Only onRelease is overridden; it triggers a refresh without the loading dialog, which
        // reloads the header and the first page.
        roleEventListener = new NoOpPlayerListener() {

            @Override
            public void onRelease() {
                super.onRelease();
                loadRecommendedRoles(true, false);
            }
        };
        AnalyticsManager.getInstance().addListener(roleEventListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops onRelease from reloading a destroyed screen.
        AnalyticsManager.getInstance().removeListener(roleEventListener);
    }
}
