/*
 * Shows a VIP purchase screen built from a ProductsListBean passed in as an argument, and runs the
 * purchase flow for the product the user picks. initViews wires the adapters and layout, then
 * refreshProductList fills the product row and preselects the product flagged as chosen;
 * updateProductInfo refreshes the rights list and the buy button for each selection. A tap on the
 * buy button goes showPayTypeDialog → launchPay → startPay, and the resulting PayTask callbacks
 * end in onPaySuccess or an error report. When the user returns from activity request 1091, a
 * confirm dialog can start startPollingOrder, which queries the order every five seconds on the
 * main-thread handler until it succeeds or times out.
 */
package com.selbedex.talkmaker.fragment;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.base.sdk.pay.PayType;
import com.selbedex.sdk.ui.dialog.IdentityDialogFragment;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.IconDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.activity.SMSLoginActivity;
import com.selbedex.talkmaker.adapter.VIPPowerAdapter;
import com.selbedex.talkmaker.adapter.VIPTypeAdapter;
import com.selbedex.talkmaker.adapter.VipTipBannerViewHolder;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HTTPQueryOrderBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.ProductsListBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.FragmentVipSuperVipBinding;
import com.selbedex.talkmaker.manager.NoScrollGridLayoutManager;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.adapter.BannerAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsManager;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.ApiClient;
import unnamed.CustomServiceLoader;
import unnamed.DensityUtil;
import com.blankj.utilcode.util.DebouncingUtils;
import unnamed.EventTracker;
import unnamed.GooglePlayChecker;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.PayCallback;
import unnamed.PayHelper;
import unnamed.PayOrderRequest;
import unnamed.PayResult;
import unnamed.PayTask;
import unnamed.ToastUtil;

/**
 * Receives clicks for the buy button, both protocol links and the question link; onClick tells
 * them apart by view id.
 */
public class VipSuperVipFragment extends Fragment implements View.OnClickListener {
    public FragmentVipSuperVipBinding binding;
    /**
     * This list and powerList are handed to the adapters in initViews, so they are only cleared
     * and refilled in place, never reassigned.
     */
    public List<ProductsListBean.ProductList> productList;
    public List<ProductsListBean.RightList> powerList;
    @Nullable
    public ProductsListBean productsListBean;
    /**
     * Stays null until updateProductInfo runs, which happens only when a product is flagged as
     * chosen or the user taps one; launchPay returns early while it is null.
     */
    public ProductsListBean.ProductList selectedProduct;
    public VIPTypeAdapter typeAdapter;
    public VIPPowerAdapter powerAdapter;
    /**
     * Created on the first call to startPollingOrder and reused afterwards; onDestroy drops its
     * pending messages.
     */
    public Handler handler;
    /**
     * Holds the most recent order; the polling request and onPaySuccess read its delegate for
     * order id, platform and product id, so both need startPay to have run first.
     */
    public PayTask payTask;

    /**
     * Makes product the current selection and rebuilds the rights list from rightList in place,
     * then sets the buy button from isCanBuy and the agreement area from the product type. Only
     * type 1 with auto renewal shows protocalContainer, which onClick then uses to require the
     * checkbox; type 1 without auto renewal and type 2 hide it; any other type leaves the
     * visibility as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateProductInfo(
        ProductsListBean.ProductList product,
        @Nullable String rightTitle,
        @NonNull List<ProductsListBean.RightList> rightList) {
        selectedProduct = product;
        binding.vipPowerTitle.setText(rightTitle);
        binding.vipPowerTitle.setVisibility(View.VISIBLE);
        powerList.clear();
        powerList.addAll(rightList);
        powerAdapter.notifyDataSetChanged();

        if (product.isCanBuy()) {
            binding.tvVipOpenNowBg.setEnabled(true);
            binding.tvVipOpenNow.setText(R.string.vip_open_vip);
        } else {
            binding.tvVipOpenNowBg.setEnabled(false);
            binding.tvVipOpenNow.setText(R.string.vip_open_vip_done);
        }
        switch (product.getType()) {
            case 1:
                if (product.isAutoRenewal()) {
                    if (AppConfig.getInstance().isUserAutoRenewal()) {
                        binding.tvVipStatusInfo.setText(AppConfig.getInstance().getUserVipDesc());
                    } else {
                        binding.tvVipStatusInfo.setText(R.string.vip_info_status);
                    }
                    binding.tvVipStatusInfo.setVisibility(View.GONE);
                    binding.protocalContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVipStatusInfo.setVisibility(View.GONE);
                    binding.protocalContainer.setVisibility(View.GONE);
                }
                break;
            case 2:
                binding.tvVipStatusInfo.setVisibility(View.GONE);
                binding.protocalContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Fixes the generic types of the list dialog builder so showPayTypeDialog can chain calls with
     * UserTypeMenuBean items.
     */
    private static ListDialogFragment.ListBuilder<UserTypeMenuBean, IconDialogListAdapter<UserTypeMenuBean>> createListDialog(
        Context context, FragmentManager manager) {
        return ListDialogFragment.newBuilder(context, manager);
    }

    /**
     * Shows the loading view and schedules a 30 second timeout plus a first order query after 3
     * seconds; each query reschedules itself 5 seconds later. With no success, queries run at 3,
     * 8, 13, 18, 23 and 28 seconds, the one queued for 33 seconds is dropped when message 103
     * fires at 30 seconds, and the user sees an error toast. A status of 3 from any query posts
     * message 102 instead and ends in onPaySuccess.
     */
    private void startPollingOrder() {
        ((BaseActivity) requireActivity()).showLoading();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                // Uses the order id that the last startPay stored in payTask, so this path needs a
                // PayTask to exist.
                params.put("tradeNo", payTask.getDelegate().orderId);
                ApiClient.getInstance().postWithParams(HTTPQueryOrderBean.class,
                    "order/queryOrder", params,
                    new HttpCallback<HTTPQueryOrderBean>() {
                        // Network errors and failed responses do nothing here; polling simply goes
                        // on until the timeout message stops it.
                        @Override
                        public void onError(@NonNull Throwable throwable) {

                        }

                        @Override
                        public void onFailure(int i, @Nullable String s,
                                              @Nullable HTTPQueryOrderBean httpQueryOrderBean,
                                              @Nullable String s1) {

                        }

                        @Override
                        public void onSuccess(int i, @Nullable String s,
                                              @Nullable HTTPQueryOrderBean httpQueryOrderBean,
                                              @Nullable String s1) {
                            if (httpQueryOrderBean != null && httpQueryOrderBean.status == 3) {
                                handler.sendEmptyMessage(102);
                            }
                        }
                    });
            }
        };
        if (handler == null) {
            // 100: 轮询订单, 102: 支付成功, 103: 查询超时
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Once the fragment is detached, requireActivity would throw, so every queued
                    // message is dropped and the loop ends.
                    if (!isAdded()) {
                        removeCallbacksAndMessages(null);
                        return;
                    }
                    switch (msg.what) {
                        case 100:
                            runnable.run();
                            sendEmptyMessageDelayed(100, 5000);
                            break;
                        case 102:
                            // Clearing the queue removes the pending poll and the timeout, so only
                            // one of success or timeout is ever acted on.
                            removeCallbacksAndMessages(null);
                            ((BaseActivity) requireActivity()).dismissLoading();
                            onPaySuccess();
                            break;
                        case 103:
                            removeCallbacksAndMessages(null);
                            ((BaseActivity) requireActivity()).dismissLoading();
                            ((BaseActivity) requireActivity()).showToastRes(R.string.vip_buy_sub_error);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        // The timeout is queued before the first poll; both are relative to now, so at most six
        // polls run before it fires.
        handler.sendEmptyMessageDelayed(103, 30 * 1000);
        handler.sendEmptyMessageDelayed(100, 3 * 1000);
        ((BaseActivity) requireActivity()).showToastRes(R.string.vip_waiting_for_payment_result);
    }

    /**
     * A user who already has auto renewal and just bought a type 2 product must confirm a
     * non-cancelable notice before onPaySuccess runs; all other purchases go straight to
     * onPaySuccess.
     */
    private void showSubscribeTips() {
        if (AppConfig.getInstance().isUserAutoRenewal()
            && selectedProduct.getType() == 2) {
            new IdentityDialogFragment.IdentityBuilder(getContext(),
                    getActivity().getSupportFragmentManager())
                .setTitle(getString(R.string.vip_subscribe_tips))
                .setContent(getString(R.string.vip_subscribe_tips_detail))
                .setGoText(getString(R.string.vip_subscribe_i_have_know))
                .setCancelable(false)
                .setClickDismiss(true)
                .setListener(new IdentityDialogFragment.ConfirmListener() {
                    @Override
                    public void onConfirm(IdentityDialogFragment fragment) {
                        onPaySuccess();
                    }
                })
                .show();
        } else {
            onPaySuccess();
        }
    }

    /**
     * Builds the order request from the selected product and the chosen channel, wraps it in a
     * PayTask whose callbacks report the result, and asks PayHelper to create the order and pay.
     */
    private void startPay(@NonNull final PayType type) {
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.productId = selectedProduct.getProductId();
        payOrderRequest.platform = type.getPlatform();
        payOrderRequest.autoRenewal = selectedProduct.isAutoRenewal();
        payTask = new PayTask(payOrderRequest) {
            @Override
            public void handle(PayResult payResult, int errorCode, String errorMsg) {
                // The callback may arrive after the fragment has left its activity, so it shows
                // nothing and reports nothing unless the fragment is still attached.
                if (getContext() != null && isAdded()) {
                    ToastUtil.showOrDefault(errorMsg, getString(R.string.vip_buy_net_error));
                    // Error code 1001 is reported as status 3 with no VIP refresh; any other error
                    // refreshes the VIP info and is reported as status 2, with the log id added to
                    // the reason.
                    if (errorCode == 1001) {
                        reportPayEvent(getDelegate().platform,
                            getDelegate().productId, getDelegate().orderId,
                            3, "用户取消");
                    } else {
                        Utils.fetchVipInfoWithoutCallback();
                        reportPayEvent(getDelegate().platform,
                            getDelegate().productId,
                            getDelegate().orderId, 2,
                            "接口异常，logId=" + getDelegate().logId);
                    }
                }
            }

            @Override
            public void onSuccess(PayResult payResult) {
                // VIP info is refreshed on every success, including the early return just below.
                Utils.fetchVipInfoWithoutCallback();
                // 支付宝自动续费订单不在此处继续处理
                if (PayType.ALI_PAY.getPlatform().equals(getDelegate().platform)
                    && getDelegate().autoRenewal) {
                    return;
                }
                showSubscribeTips();
            }
        };
        // The order is created only while an activity is attached; otherwise payTask is built but
        // never started.
        if (getActivity() != null) {
            PayHelper.createOrderAndPay(type, getActivity(), selectedProduct, payTask);
        }
    }

    /**
     * Returns silently if no product is selected, the product cannot be bought, or the fragment is
     * not attached. PayHelper first checks the channel; only when that check succeeds does
     * startPay create the order, while a failure shows the message or a default network-error
     * text.
     */
    private void launchPay(PayType type) {
        if (selectedProduct == null) {
            return;
        }
        if (!selectedProduct.isCanBuy()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        PayHelper.purchaseProduct(type, getActivity(), selectedProduct,
            new PayCallback.ChannelCallback() {
                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtil.showOrDefault(msg, getString(R.string.vip_buy_net_error));
                }

                @Override
                public void onSuccess() {
                    startPay(type);
                }
            });
    }

    /**
     * position indexes productList, the same list the type adapter displays, so both stay aligned.
     */
    private void onTypeSelected(int position) {
        ProductsListBean.ProductList product = productList.get(position);
        updateProductInfo(product,
            product.getRights().getTitle(), product.getRights().getRightList());
    }

    /**
     * The adapters are created before refreshProductList runs, because it sets the item width on
     * typeAdapter and, through updateProductInfo, refills powerList and notifies powerAdapter.
     * loadCustomService runs last and may replace the question link's click handler set here.
     */
    private void initViews() {

        binding.tvVipOpenNowBg.setOnClickListener(this);
        binding.tvVipProtocol.setOnClickListener(this);
        binding.tvVipProtocolVip.setOnClickListener(this);
        binding.tvVipQuestion.setOnClickListener(this);
        // setFlags replaces the paint's whole flag set with the underline flag, not adds it to the
        // existing ones.
        binding.tvVipProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvVipProtocolVip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvVipQuestion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 初始化vip功能选择列表
        productList = new ArrayList<>();
        typeAdapter = new VIPTypeAdapter(getContext(), productList);
        typeAdapter.setListener(this::onTypeSelected);
        binding.vipPowerTypeRv.setAdapter(typeAdapter);
        // 初始化vip功能列表
        powerList = new ArrayList<>();
        binding.vipPowerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        powerAdapter = new VIPPowerAdapter(getContext(), powerList);
        binding.vipPowerRv.setAdapter(powerAdapter);
        // 设置提示文本
        if (productsListBean != null && productsListBean.getVipTips() != null
            && !productsListBean.getVipTips().isEmpty()) {
            binding.llTips.setVisibility(View.VISIBLE);
            binding.llTips.setAdapter(new BannerAdapter<String, VipTipBannerViewHolder>(
                    productsListBean.getVipTips()) {
                @Override
                public void onBindView(VipTipBannerViewHolder holder, String data, int position,
                                       int size) {
                    holder.tipText.setText(data);
                }

                @Override
                public VipTipBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.banner_item_tip, parent, false);
                    return new VipTipBannerViewHolder(view);
                }
            }, true);
        }
        refreshProductList();
        loadCustomService();
    }

    /**
     * Parses the customService JSON string into a map of channel entries and picks the entry keyed
     * by AppConfig2.stringTwo. Only an entry with both title and opt makes the question link
     * visible; its new click listener replaces the fragment's own, so from then on the link opens
     * opt in the in-app web view instead of the contact dialog. A null response, empty string,
     * missing entry or failed load leaves the link unchanged.
     */
    private void loadCustomService() {
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onSuccess(@Nullable MixClientRespBean mixClientRespBean) {
                if (mixClientRespBean == null) {
                    return;
                }
                String info = mixClientRespBean.customService;
                if (!TextUtils.isEmpty(info)) {
                    Type type = new TypeToken<Map<String, MixClientRespBean.ChannelInfo>>() {
                    }.getType();
                    Map<String, MixClientRespBean.ChannelInfo> infoMap = GsonProvider.getGson()
                        .fromJson(info, type);
                    final MixClientRespBean.ChannelInfo channel = infoMap.get(AppConfig2.stringTwo);
                    if (channel != null && !TextUtils.isEmpty(channel.title) && !TextUtils.isEmpty(channel.opt)) {
                        binding.tvVipQuestion.setVisibility(View.VISIBLE);
                        binding.tvVipQuestion.setText(channel.title);
                        binding.tvVipQuestion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InnerWebViewActivity.start(getActivity(), channel.title,
                                    channel.opt);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * The bean is stored as a Serializable under the key that onCreate reads back.
     */
    public static VipSuperVipFragment newInstance(@NonNull ProductsListBean productsListBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("productsListBean", productsListBean);
        VipSuperVipFragment fragment = new VipSuperVipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends a "pay" analytics event. Callers in this class use status 1 for success, 2 for an
     * interface error and 3 for a user cancel.
     */
    private void reportPayEvent(String payType, String productId, @Nullable String orderId,
                                int status,
                                String reason) {
        new Analytics.EventBuilder()
            .setEventType("pay")
            .putStringParam("pay_type", payType)
            .putStringParam("product_id", productId)
            .putStringParam("order_id", orderId)
            .putParam("status", status)
            .putStringParam("reason", reason)
            .track();
    }

    /**
     * Shows the success toast, reports status 1 from payTask's delegate, notifies the composite
     * listener, sends a user who is not logged in to the SMS login screen, and finishes the
     * activity. It runs only after startPay has created payTask, either through showSubscribeTips
     * or through the polling handler.
     */
    private void onPaySuccess() {
        ToastUtil.show(getString(R.string.vip_buy_success));
        reportPayEvent(payTask.getDelegate().platform,
            payTask.getDelegate().productId,
            payTask.getDelegate().orderId,
            1, "支付成功");
        // Tells the open screens that the VIP state changed before the activity finishes.
        AnalyticsManager.getInstance().getCompositeListener().onEnded();
        if (!AppConfig.getInstance().hasUserLogin()) {
            SMSLoginActivity.launchFromContext(getContext());
        }
        requireActivity().finish();
    }

    /**
     * Fills productList from the bean, or leaves it empty when the bean or its list is null. It
     * then picks a layout: a two-column grid for exactly two products, otherwise a horizontal list
     * with a computed item width. The first product with isChoose set becomes the selection and is
     * scrolled into view; if none is flagged, nothing is selected and the buy button does nothing
     * until the user taps a product.
     */
    private void refreshProductList() {
        productList.clear();
        if (productsListBean != null && productsListBean.getProductList() != null) {
            productList.addAll(productsListBean.getProductList());
        }
        int screenWidth = DensityUtil.getScreenWidth(getContext());
        // 28 * 0.5 gives 14 dp of padding on each side; spaceWidth is the 12 dp gap.
        int paddingWidth = DensityUtil.dp2px(getContext(), 28 * 0.5f);
        int spaceWidth = DensityUtil.dp2px(getContext(), 12 * 1f);
        binding.vipPowerTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Every item except the one at adapter position 0 gets a left gap of spaceWidth, so n
            // items have n − 1 gaps.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos != 0) {
                    outRect.left = spaceWidth;
                }
            }
        });
        if (productList.size() == 2) {
            binding.vipPowerTypeRv.setLayoutManager(
                new NoScrollGridLayoutManager(getContext(), 2));
        } else {
            // Fits three items across the screen after both paddings and two gaps. For example, a
            // 1080 px screen at density 3 gives padding 42 px and gap 36 px, so (1080 − 84 − 72) /
            // 3 = 308 px per item.
            int itemWidth = (screenWidth - paddingWidth * 2 - spaceWidth * 2) / 3;
            typeAdapter.setItemWidth(itemWidth);
            binding.vipPowerTypeRv.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            typeAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < productList.size(); i++) {
            ProductsListBean.ProductList product = productList.get(i);
            if (product.isChoose()) {
                updateProductInfo(product, product.getRights().getTitle(),
                    product.getRights().getRightList());
                binding.vipPowerTypeRv.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * 选择支付方式
     */
    private void showPayTypeDialog() {
        // Calls within one second under the same key are ignored, which keeps a double tap from
        // opening two dialogs or two orders.
        if (!DebouncingUtils.isValid("showPayTypeDialog", 1000)) {
            return;
        }
        // google play上架 所有google play sdk 分发 走google pay
        if (GooglePlayChecker.isGooglePlay()) {
            launchPay(PayType.GOOGLE_PAY);
            return;
        }

        // Menu type 1 maps to ALI_PAY and 2 to WX_PAY. The icon, the tag and the click handler
        // below all test only for 1, so every other value is treated as WX_PAY.
        ArrayList<UserTypeMenuBean> userTypeMenuBeans = new ArrayList<>();
        userTypeMenuBeans.add(
            new UserTypeMenuBean(1, getString(R.string.pay_type_ali)));
        userTypeMenuBeans.add(
            new UserTypeMenuBean(2, getString(R.string.pay_type_wx)));
        createListDialog(getContext(), getParentFragmentManager())
            .setTitleText(getString(R.string.pay_type_title))
            .setAdapter(new IconDialogListAdapter<UserTypeMenuBean>() {
                @Override
                public CharSequence getTitle(UserTypeMenuBean item) {
                    return item.name;
                }

                @Override
                public void bindIcon(ImageView iconView, UserTypeMenuBean item) {
                    if (item.menuType == 1) {
                        iconView.setImageResource(R.drawable.ic_pay_ali);
                    } else {
                        iconView.setImageResource(R.drawable.ic_pay_wx);
                    }
                }

                @Override
                public CharSequence getTag(UserTypeMenuBean item) {
                    // Only the type 1 entry gets the extra tag text; the other falls back to the
                    // adapter's default tag.
                    if (item.menuType == 1) {
                        return getString(R.string.pay_type_tag);
                    }
                    return super.getTag(item);
                }
            })
            .setData(userTypeMenuBeans)
            .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                @Override
                public void onItemClick(BaseDialogFragment fragment, int position,
                                        UserTypeMenuBean data) {
                    if (data.menuType == 1) {
                        launchPay(PayType.ALI_PAY);
                    } else {
                        launchPay(PayType.WX_PAY);
                    }
                }
            }).show();
    }

    /**
     * Only request code 1091 is handled. A non-cancelable dialog asks whether payment went
     * through: the left button closes it and does nothing more, and the right button starts
     * polling the order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1091) {
            SystemDialogFragment.builder(getContext(),
                    requireActivity().getSupportFragmentManager())
                .setClickDismiss(true)
                .setTitle(getString(R.string.vip_is_pay_success))
                .setContent(getString(R.string.vip_makez_sure_is_pay_success))
                .setLeftText(getString(R.string.vip_pay_success_not))
                .setRightText(getString(R.string.vip_pay_success))
                .setListeners((fragment, which) -> {
                    // 没支付成功
                }, (systemDialogFragment, i) -> {
                    // 开启查询订单
                    startPollingOrder();
                })
                .setCancelable(false)
                .show();
        }
    }

    @Override
    public void onClick(View v) {
        // While the agreement area is visible, which updateProductInfo allows only for
        // auto-renewing type 1 products, the checkbox must be ticked before a click event is
        // tracked and the payment dialog opens.
        if (v.getId() == R.id.tv_vip_open_now_bg) {
            if (binding.protocalContainer.getVisibility() == View.VISIBLE
                && !binding.vipCheckbox.isChecked()) {
                ToastUtil.show(R.string.vip_6);
                return;
            }
            Analytics.newEvent().resetEventType()
                .setPageName("vip")
                .setButtonName("openVip")
                .track();
            showPayTypeDialog();
        } else if (v.getId() == R.id.tv_vip_protocol) {
            InnerWebViewActivity.start(getContext(),
                getString(R.string.setting_user_private),
                getString(R.string.protocol_privacy_url));
        } else if (v.getId() == R.id.tv_vip_protocol_vip) {
            InnerWebViewActivity.start(getContext(),
                getString(R.string.vip_info_protocol_vip),
                getString(R.string.protocol_user_url));
        } else if (v.getId() == R.id.tv_vip_question) {
            // This contact dialog opens only while the fragment's own listener is still attached
            // to the question link, that is, before loadCustomService has replaced it.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle(R.string.contact_us_title);
            alertDialog.setMessage(R.string.contact_us_msg);
            alertDialog.setPositiveButton(R.string.contact_us_ok, (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.setCancelable(false);
            AlertDialog dialog = alertDialog.create();

            dialog.show();
            // The message view is looked up after show, when the dialog's views exist; the null
            // check covers a layout without that id.
            TextView textView = dialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
            }
        }
    }

    /**
     * If the arguments are missing or lack the key, productsListBean stays null, and initViews
     * then shows no tips and no products.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("productsListBean")) {
            productsListBean = (ProductsListBean) bundle.getSerializable("productsListBean");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created and initViews runs on every view creation, so the lists, adapters
        // and layout are rebuilt each time.
        binding = FragmentVipSuperVipBinding.inflate(inflater, container, false);
        initViews();

        return binding.getRoot();
    }

    /**
     * Drops any queued poll or timeout so the handler does not run after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
