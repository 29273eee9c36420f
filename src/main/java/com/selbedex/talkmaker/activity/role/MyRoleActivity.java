package com.selbedex.talkmaker.activity.role;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.RolePersonAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.RoleListBean;
import com.selbedex.talkmaker.databinding.ActivityMyRoleBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 我的角色：角色列表（头像、名字、是否在用、删除），顶部显示在用的角色；标题右侧添加角色。
 * 选用或删除后通知扮演角色页重新加载。
 */
public class MyRoleActivity extends BaseActivity {
    public ActivityMyRoleBinding binding;
    public RolePersonAdapter adapter;
    public int offset = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyRoleActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyRoleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.titleInclude.menuTitle.setText(R.string.my_role_title);
        binding.titleInclude.menuBack.setOnClickListener(v -> onBackPressed());
        binding.titleInclude.rightText.setText(R.string.act_role_title_add);
        binding.titleInclude.rightText.setOnClickListener(v -> AddRoleActivity.start(this));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadRoles(false));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RolePersonAdapter();
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            if (position < 0 || position >= adapter.items.size()) return;
            RoleListBean.RoleListBeanDetail role = adapter.items.get(position);
            if (id == R.id.delete) {
                deleteRole(role);
            } else if (id == R.id.checkBox) {
                useRole(role);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        loadRoles(true);
    }

    /** One page of 20 of the user's roles; a refresh replaces the list and the role shown on top. */
    public final void loadRoles(boolean isRefresh) {
        if (isRefresh) offset = 0;
        Map<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);
        ApiClient.getInstance().getWithParams(RoleListBean.class, "talkmaker/role/list", params, new HttpCallback<RoleListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable RoleListBean data, @Nullable String arg1) {
                if (isFinishing() || isDestroyed()) return;
                binding.refreshLayout.finishLoadMore();
                if (data == null) return;
                if (isRefresh) {
                    adapter.setItems(data.getRoleList());
                } else if (data.getRoleList() != null) {
                    adapter.addItems(data.getRoleList());
                }
                binding.roleName.setText(R.string.act_role_hint_need);
                for (RoleListBean.RoleListBeanDetail role : adapter.items) {
                    if (role.isUse()) binding.roleName.setText(role.getUsername());
                }
                offset = data.getNextOffset();
                binding.refreshLayout.setEnableLoadMore(data.isHasMore());
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                binding.refreshLayout.finishLoadMore();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable RoleListBean data, @Nullable String arg1) {
                binding.refreshLayout.finishLoadMore();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }

    /** The server takes the role whose info is read as the one in use, as the role chat reads its own. */
    public final void useRole(RoleListBean.RoleListBeanDetail role) {
        Map<String, Object> params = new HashMap<>();
        params.put("roleUid", role.getRoleUid());
        ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, "talkmaker/role/info", params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpAiInfoBean data, @Nullable String arg1) {
                onRolesChanged();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
                onRolesChanged();
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpAiInfoBean data, @Nullable String arg1) {
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
                onRolesChanged();
            }
        });
    }

    public final void deleteRole(RoleListBean.RoleListBeanDetail role) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("roleUid", role.getRoleUid());
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/role/delete", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String arg1) {
                dismissLoading();
                onRolesChanged();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String arg1) {
                dismissLoading();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }

    /** Reloads this list and, through the release notice, the role screen behind it. */
    public final void onRolesChanged() {
        if (isFinishing() || isDestroyed()) return;
        loadRoles(true);
        AnalyticsManager.getInstance().getCompositeListener().onRelease();
    }
}
