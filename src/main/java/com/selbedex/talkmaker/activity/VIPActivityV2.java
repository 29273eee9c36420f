package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.ProductsListBean;
import com.selbedex.talkmaker.databinding.ActivityVipV2Binding;
import com.selbedex.talkmaker.fragment.VipBuyGameFragment;
import com.selbedex.talkmaker.fragment.VipSuperVipFragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * The VIP page: the plans the server offers, on two tabs (VIP, and the game rights), each a
 * fragment that takes the whole product list. The tab shown first is the caller's position, or
 * else the one the server chooses.
 */
public class VIPActivityV2 extends BaseActivity {
    public ActivityVipV2Binding binding;
    public String type;
    @Nullable
    public String subtype;
    public int position;

    public static void startWithPosition(Context context, String type, int position, @Nullable String subtype) {
        Intent intent = new Intent(context, VIPActivityV2.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("subtype", subtype);
        context.startActivity(intent);
    }

    public static void startShowingPage(Context context, String type, @Nullable String subtype) {
        startWithPosition(context, type, -1, subtype);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipV2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        type = getIntent().getStringExtra("type");
        subtype = getIntent().getStringExtra("subtype");
        position = getIntent().getIntExtra("position", -1);
        binding.ivClose.setOnClickListener(v -> finish());
        loadProducts();
    }

    public final void selectPage(int page) {
        binding.pager.setCurrentItem(page);
    }

    public final void loadProducts() {
        Map<String, Object> params = new HashMap<>();
        // 1: VIP plans, 2: coin packs.
        params.put("productType", 1);
        params.put("source", type);
        params.put("subtype", subtype);
        showLoading();
        ApiClient.getInstance().getWithParams(ProductsListBean.class, "order/productList", params, new HttpCallback<ProductsListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable ProductsListBean result, @Nullable String traceId) {
                dismissLoading();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (result == null) {
                    ToastUtil.show(R.string.api_net_error);
                    return;
                }
                showProducts(result);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable ProductsListBean result, @Nullable String traceId) {
                dismissLoading();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }

            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    private void showProducts(@NonNull ProductsListBean products) {
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int page) {
                return page == 0 ? VipSuperVipFragment.newInstance(products) : VipBuyGameFragment.newInstance(products);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        String[] titles = new String[]{getString(R.string.vip_tab_vip), getString(R.string.vip_tab_game)};
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, page) -> tab.setText(titles[page])).attach();
        int page = position >= 0 ? position : products.getChooseTab() == null ? 0 : products.getChooseTab();
        binding.pager.setCurrentItem(Math.max(0, Math.min(1, page)), false);
    }
}
