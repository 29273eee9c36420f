package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selbedex.base.sdk.pay.PayType;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.IconDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.CoinTypeAdapter;
import com.selbedex.talkmaker.adapter.VipTipBannerViewHolder;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.ProductsListBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityBuyCoinBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.GooglePlayChecker;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.PayCallback;
import unnamed.PayHelper;
import unnamed.PayOrderRequest;
import unnamed.PayResult;
import unnamed.PayTask;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

/**
 * Coin packs: the current balance, the server's tips and packs; tapping a pack's price buys it
 * through the chosen pay channel, and the balance is read again from the server afterwards.
 */
public class BuyCoinActivity extends BaseActivity {
    public ActivityBuyCoinBinding binding;
    public String source;
    public final List<ProductsListBean.ProductList> products = new ArrayList<>();
    public CoinTypeAdapter adapter;
    public PayTask payTask;

    public static void launch(Context context, String source) {
        Intent intent = new Intent(context, BuyCoinActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyCoinBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        source = getIntent().getStringExtra("source");
        binding.menuTitle.setText(R.string.coin_buy_title);
        binding.menuBack.setOnClickListener(v -> finish());
        adapter = new CoinTypeAdapter(this, products);
        adapter.setSelectListener(position -> showPayTypeDialog(products.get(position)));
        binding.vipPowerTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.vipPowerTypeRv.setAdapter(adapter);
        loadCoins();
        loadProducts();
    }

    public final void loadCoins() {
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onError(int code, @Nullable String msg) {
            }

            @Override
            public void onSuccess(@NonNull HttpUserInfoBean data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                binding.menuCurrentGold.setText(String.valueOf(data.coinNum));
            }
        });
    }

    public final void loadProducts() {
        Map<String, Object> params = new HashMap<>();
        // 1: VIP plans, 2: coin packs.
        params.put("productType", 2);
        params.put("source", source);
        ApiClient.getInstance().getWithParams(ProductsListBean.class, "order/productList", params, new HttpCallback<ProductsListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable ProductsListBean result, @Nullable String traceId) {
                if (isFinishing() || isDestroyed() || result == null) {
                    return;
                }
                products.clear();
                if (result.getProductList() != null) {
                    products.addAll(result.getProductList());
                }
                adapter.notifyDataSetChanged();
                showTips(result.getTips());
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable ProductsListBean result, @Nullable String traceId) {
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }

            @Override
            public void onError(@NonNull Throwable t) {
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    private void showTips(@Nullable List<String> tips) {
        if (tips == null || tips.isEmpty()) {
            binding.llTips.setVisibility(View.GONE);
            return;
        }
        binding.llTips.setVisibility(View.VISIBLE);
        binding.llTips.setAdapter(new BannerAdapter<String, VipTipBannerViewHolder>(tips) {
            @Override
            public void onBindView(VipTipBannerViewHolder holder, String data, int position, int size) {
                holder.tipText.setText(data);
            }

            @Override
            public VipTipBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                return new VipTipBannerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.banner_item_tip, parent, false));
            }
        }, true);
    }

    /**
     * Google Play builds pay through Google Play; others choose Alipay or WeChat Pay.
     */
    public final void showPayTypeDialog(ProductsListBean.ProductList product) {
        if (!product.isCanBuy()) {
            return;
        }
        if (GooglePlayChecker.isGooglePlay()) {
            pay(PayType.GOOGLE_PAY, product);
            return;
        }
        ArrayList<UserTypeMenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new UserTypeMenuBean(1, getString(R.string.pay_type_ali)));
        menuBeans.add(new UserTypeMenuBean(2, getString(R.string.pay_type_wx)));
        ListDialogFragment.<UserTypeMenuBean, IconDialogListAdapter<UserTypeMenuBean>>newBuilder(this, getSupportFragmentManager())
                .setTitleText(getString(R.string.pay_type_title))
                .setAdapter(new IconDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean item) {
                        return item.name;
                    }

                    @Override
                    public void bindIcon(ImageView imageView, UserTypeMenuBean item) {
                        imageView.setImageResource(item.menuType == 1 ? R.drawable.ic_pay_ali : R.drawable.ic_pay_wx);
                    }
                })
                .setData(menuBeans)
                .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment fragment, int position, UserTypeMenuBean data) {
                        pay(data.menuType == 1 ? PayType.ALI_PAY : PayType.WX_PAY, product);
                    }
                })
                .show();
    }

    /**
     * The channel is checked first; only on its success is an order created and paid. Coins come
     * only from the server, so the balance is read again after any result.
     */
    public final void pay(PayType payType, ProductsListBean.ProductList product) {
        PayHelper.purchaseProduct(payType, this, product, new PayCallback.ChannelCallback() {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showOrDefault(msg, getString(R.string.vip_buy_net_error));
            }

            @Override
            public void onSuccess() {
                PayOrderRequest request = new PayOrderRequest();
                request.productId = product.getProductId();
                request.platform = payType.getPlatform();
                request.autoRenewal = product.isAutoRenewal();
                payTask = new PayTask(request) {
                    @Override
                    public void handle(PayResult payResult, int code, String msg) {
                        ToastUtil.showOrDefault(msg, getString(R.string.vip_buy_net_error));
                        loadCoins();
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        ToastUtil.show(R.string.vip_buy_success);
                        loadCoins();
                    }
                };
                PayHelper.createOrderAndPay(payType, BuyCoinActivity.this, product, payTask);
            }
        });
    }
}
