/*
 * Shows, as a four-column grid, the gift wall of the user whose id arrives in the to_uid extra.
 * onCreate inflates the binding, reads the extras, sets up the grid through initViews and then
 * calls loadGiftWall. loadGiftWall fetches the list from "talkmaker/wall" and either shows a count
 * heading with the items or hides that heading when the list is empty. The binding must exist
 * before both calls because each of them uses it.
 */
package com.selbedex.talkmaker.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.GiftWallAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.GiftWallListRespBean;
import com.selbedex.talkmaker.databinding.ActivityGiftWallListBinding;
import com.selbedex.talkmaker.util.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DimensionUtils;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 礼物墙列表页。
 * <p>
 * 按网格展示指定用户的礼物墙内容。
 */

public class GiftWallListActivity extends BaseActivity {
    private GiftWallAdapter adapter;
    private ActivityGiftWallListBinding binding;
    /**
     * Replaced in onCreate by the to_uid extra and sent as toUid in the request.
     */
    public String toUid = "";
    /**
     * Defaults to 2 when the intent has no source extra.
     */
    public int source = 2;

    /**
     * 初始化礼物墙网格。
     */
    private void initViews() {
        binding.menuBack.setOnClickListener(this::onBackClick);
        // ================= RecyclerView 网格配置 =================
        binding.rvGiftWall.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvGiftWall.addItemDecoration(new GridSpacingItemDecoration(
                4,
                DimensionUtils.dpToPxInt(10),
                true
        ));
        // 实例化并绑定 Adapter
        adapter = new GiftWallAdapter(this);
        binding.rvGiftWall.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only to_uid is put, so source keeps its default of 2.
     */
    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, GiftWallListActivity.class);
        intent.putExtra("to_uid", uid);
        context.startActivity(intent);
    }
    @Override
    public int getThemeMode() {
        return 1;
    }
    /**
     * 加载并刷新礼物墙内容。
     */
    public final void loadGiftWall() {
        // The request always sends scene 3 together with the target user id.
        Map<String, Object> params = new HashMap<>();
        params.put("toUid", toUid);
        params.put("scene", 3);
        showLoading();
        ApiClient.getInstance().getWithParams(GiftWallListRespBean.class, "talkmaker/wall", params, new HttpCallback<GiftWallListRespBean>() {
            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable GiftWallListRespBean data, @Nullable String traceId) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(msg) ? getString(R.string.api_net_error) : msg);
            }

            @Override public void onSuccess(int code, @Nullable String msg, @Nullable GiftWallListRespBean result, @Nullable String traceId) {
                // Skips all UI updates when the response arrives after the screen is closing.
                if (isFinishing() || isDestroyed()) return;

                dismissLoading();
                // A null body is handled like a network error.
                if (result == null) {
                    ToastUtil.show(getString(R.string.api_net_error));
                    return;
                }

                List<GiftWallListRespBean.GiftWallListBean> giftWallList = result.getGiftWallList();

                // ================= 核心状态管理 =================
                if (giftWallList == null || giftWallList.isEmpty()) {
                    // 没数据：隐藏标题
                    binding.tvGiftCountGiftWall.setVisibility(View.GONE);

                } else {
                    // 有数据：隐藏大空图和文字，显示上方标题，并把真实数量塞进去
                    binding.tvEmpty.setVisibility(View.GONE);

                    // 动态展示收到多少个礼物
                    binding.tvGiftCountGiftWall.setVisibility(View.VISIBLE);
                    // Example: a list of 7 gifts formats get_count with 7.
                    binding.tvGiftCountGiftWall.setText(getString(R.string.get_count, giftWallList.size()));

                    // 交给 Adapter 展示
                    adapter.setItems(giftWallList);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftWallListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Read after inflation but before loadGiftWall so the request carries the target user id.
        toUid = getIntent().getStringExtra("to_uid");
        source = getIntent().getIntExtra("source", 2);
        initViews();
        loadGiftWall();
    }
}
