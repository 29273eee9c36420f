/*
 * Shows purchasable game products with their rights, lets the user pick one and pay through a
 * chosen channel, then confirms the purchase and finishes the hosting activity. The product bean
 * arrives as a serialized argument read in onCreate. initViews then binds both lists and the tips
 * banner, and refreshProducts selects the product flagged as chosen. A tap on the open button runs
 * showPayTypeDialog, payProduct and startPayment, whose task ends in checkSubscription and
 * handlePaySuccess. Request code 1091 instead leads to a confirm dialog and order polling on a
 * main-thread handler. selectedProduct and payCallback are shared state that these steps read.
 */
package com.selbedex.talkmaker.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.IconDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.activity.SMSLoginActivity;
import com.selbedex.talkmaker.activity.VIPActivityV2;
import com.selbedex.talkmaker.adapter.VIPPowerAdapter;
import com.selbedex.talkmaker.adapter.VIPTypeAdapter;
import com.selbedex.talkmaker.adapter.VipTipBannerViewHolder;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HTTPQueryOrderBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.ProductsListBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.FragmentVipBuyGameBinding;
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
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppHolder;
import unnamed.Analytics;
import unnamed.CustomServiceLoader;
import unnamed.TimeFormatter;
import unnamed.DensityUtil;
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
 * Acts as its own click listener for the open button and the three underlined labels.
 * loadCustomService may later replace the listener on the question label.
 */
public class VipBuyGameFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView. Every view method here dereferences it, so they must run only after the
     * view is inflated.
     */
    public FragmentVipBuyGameBinding binding;
    /**
     * Read from the arguments in onCreate. It stays null when the argument is absent, and
     * initViews and refreshProducts then show no products, no tips and no expiry date.
     */
    @Nullable
    public ProductsListBean productsListBean;

    /**
     * Backing list handed to typeAdapter. It is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    public List<ProductsListBean.ProductList> gameProductList;
    public VIPTypeAdapter typeAdapter;
    public VIPPowerAdapter powerAdapter;
    /**
     * Same list instance that powerAdapter holds. showProduct replaces its contents rather than
     * the reference.
     */
    public List<ProductsListBean.RightList> rightList;
    /**
     * Null until showProduct runs. payProduct returns early while it is null, and startPayment and
     * checkSubscription read it without a check.
     */
    public ProductsListBean.ProductList selectedProduct;

    /**
     * Created lazily by the first pollOrderStatus call on the main looper and reused afterwards.
     * onDestroy clears its queue.
     */
    public Handler handler;

    /**
     * Holds the task of the latest payment. handlePaySuccess and the order query read its delegate
     * for platform, product and order id, so a payment must have started before either of them
     * runs.
     */
    public PayTask payCallback;

    /**
     * Builds the order request from the selected product and the channel, then hands it to
     * PayHelper with a task whose callbacks report the outcome and continue the flow.
     */
    private void startPayment(@NonNull PayType payType) {
        PayOrderRequest delegate = new PayOrderRequest();
        delegate.productId = selectedProduct.getProductId();
        delegate.platform = payType.getPlatform();
        delegate.autoRenewal = selectedProduct.isAutoRenewal();

        // Stored in the field before the order is created, so later steps can read the delegate.
        // The order id and log id read from it are not set in this method.
        payCallback = new PayTask(delegate) {
            @Override
            public void handle(PayResult result, int code, String msg) {
                // Shows the failure message, with the network error string passed as the fallback.
                ToastUtil.showOrDefault(msg, AppHolder.getString2(R.string.vip_buy_net_error));
                // Code 1001 is reported with status 3 and no VIP refresh. Any other code refreshes
                // VIP info and is reported with status 2, with the delegate's log id in the
                // reason.
                if (code == 1001) {
                    reportPayResult(
                            getDelegate().platform,
                            getDelegate().productId,
                            getDelegate().orderId,
                            3,
                            "用户取消"
                    );
                } else {
                    Utils.fetchVipInfoWithoutCallback();
                    reportPayResult(
                            getDelegate().platform,
                            getDelegate().productId,
                            getDelegate().orderId,
                            2,
                            "接口异常，logId=" + getDelegate().logId
                    );
                }
            }

            @Override
            public void onSuccess(PayResult result) {
                // The result can arrive after the fragment is detached. Without this guard,
                // getString and requireActivity further down the success path would throw.
                if (!isAdded()) {
                    return;
                }
                Utils.fetchVipInfoWithoutCallback();

                // A payment on ALI_PAY with auto renewal stops here, so neither checkSubscription
                // nor handlePaySuccess runs for it. Every other case goes on to the subscription
                // check.
                if (PayType.ALI_PAY.getPlatform().equals(getDelegate().platform) && getDelegate().autoRenewal) {
                    // 支付宝自动续费：不再做后续处理
                } else {
                    checkSubscription();
                }
            }
        };

        // Without an activity the task is built and stored, but no order is created.
        if (getActivity() != null) {
            PayHelper.createOrderAndPay(payType, getActivity(), selectedProduct, payCallback);
        }
    }

    /**
     * Wires clicks, attaches both adapters to their backing lists, sets up the tips banner, then
     * fills the products and loads the help entry.
     */
    private void initViews() {
        binding.llVipOpenNow.setOnClickListener(this);
        binding.tvVipProtocol.setOnClickListener(this);
        binding.tvVipProtocolVip.setOnClickListener(this);
        binding.tvVipQuestion.setOnClickListener(this);

        binding.tvVipProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvVipProtocolVip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvVipQuestion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        gameProductList = new ArrayList<>();
        typeAdapter = new VIPTypeAdapter(getContext(), gameProductList);
        // The click index is used as a position in gameProductList, so the adapter's positions
        // must follow that list's order.
        typeAdapter.setListener(idx -> {
            ProductsListBean.ProductList product = gameProductList.get(idx);
            showProduct(product, product.getRights().getTitle(), product.getRights().getRightList());
        });
        binding.vipPowerTypeRv.setAdapter(typeAdapter);

        rightList = new ArrayList<>();
        binding.vipPowerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        powerAdapter = new VIPPowerAdapter(getContext(), rightList);
        binding.vipPowerRv.setAdapter(powerAdapter);

        // The banner is set up only when tips exist and are non-empty. Otherwise llTips keeps
        // whatever visibility the layout gives it.
        if (productsListBean != null && productsListBean.getAiTips() != null && !productsListBean.getAiTips().isEmpty()) {
            binding.llTips.setVisibility(View.VISIBLE);
            BannerAdapter<String, VipTipBannerViewHolder> adapter = new BannerAdapter<String, VipTipBannerViewHolder>(productsListBean.getAiTips()) {
                @Override
                public void onBindView(VipTipBannerViewHolder holder, String data, int position, int size) {
                    holder.tipText.setText(data);
                }

                @Override
                public VipTipBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item_tip, parent, false);
                    return new VipTipBannerViewHolder(view);
                }
            };
            binding.llTips.setAdapter(adapter, true);
        }

        // Must follow adapter setup, because selecting a chosen product uses both typeAdapter and
        // powerAdapter.
        refreshProducts();
        loadCustomService();
    }

    /**
     * Only fixes the generic builder's type parameters for the pay-type list.
     */
    private static ListDialogFragment.ListBuilder<UserTypeMenuBean, IconDialogListAdapter<UserTypeMenuBean>> createUserTypeDialog(
            Context ctx, FragmentManager fm) {
        return ListDialogFragment.newBuilder(ctx, fm);
    }

    /**
     * Loads the channel-specific help entry asynchronously. A missing bean or an empty string
     * leaves the question label as initViews set it, and so does an entry without a title or link.
     */
    private void loadCustomService() {
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onSuccess(@Nullable MixClientRespBean bean) {
                if (bean == null) {
                    return;
                }
                String s = bean.customService;
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                Type type = new TypeToken<Map<String, MixClientRespBean.ChannelInfo>>() { }.getType();
                // customService is a JSON object keyed by channel. Only the entry under
                // this build's channel is used.
                Map<String, MixClientRespBean.ChannelInfo> map = GsonProvider.getGson().fromJson(s, type);
                MixClientRespBean.ChannelInfo channel = map.get(AppConfig2.stringTwo);
                // Both title and opt must be non-empty. The new listener replaces the fragment's
                // own, so the question branch in onClick no longer runs for this label.
                if (channel != null && !TextUtils.isEmpty(channel.title) && !TextUtils.isEmpty(channel.opt)) {
                    binding.tvVipQuestion.setVisibility(View.VISIBLE);
                    binding.tvVipQuestion.setText(channel.title);
                    binding.tvVipQuestion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InnerWebViewActivity.start(
                                    getActivity(),
                                    channel.title,
                                    channel.opt
                            );
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Picks the payment channel. Nothing happens when EventTracker reports a restriction, and a
     * Google Play build pays with GOOGLE_PAY at once. Otherwise a two-row list is shown, with
     * menuType 1 for ALI_PAY and menuType 2 for WX_PAY.
     */
    private void showPayTypeDialog() {
        if (EventTracker.INSTANCE.isRestricted()) {
            return;
        }
        if (GooglePlayChecker.isGooglePlay()) {
            payProduct(PayType.GOOGLE_PAY);
            return;
        }
        ArrayList<UserTypeMenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new UserTypeMenuBean(1, getString(R.string.pay_type_ali)));
        menuBeans.add(new UserTypeMenuBean(2, getString(R.string.pay_type_wx)));
        createUserTypeDialog(getContext(), getParentFragmentManager())
                .setTitleText(getString(R.string.pay_type_title))
                .setAdapter(new IconDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean item) {
                        return item.name;
                    }

                    @Override
                    public void bindIcon(ImageView imageView, UserTypeMenuBean item) {
                        // Any type other than 1 gets the WX icon.
                        if (item.menuType == 1) {
                            imageView.setImageResource(R.drawable.ic_pay_ali);
                        } else {
                            imageView.setImageResource(R.drawable.ic_pay_wx);
                        }
                    }

                    @Override
                    public CharSequence getTag(UserTypeMenuBean item) {
                        // Only the type-1 row gets the extra tag text. Other rows use the
                        // adapter's default.
                        if (item.menuType == 1) {
                            return getString(R.string.pay_type_tag);
                        }
                        return super.getTag(item);
                    }
                })
                .setData(menuBeans)
                .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment fragment, int position, UserTypeMenuBean data) {
                        // Menu type 1 maps to ALI_PAY, and any other type maps to WX_PAY.
                        if (data.menuType == 1) {
                            payProduct(PayType.ALI_PAY);
                        } else {
                            payProduct(PayType.WX_PAY);
                        }
                    }
                })
                .show();
    }

    /**
     * The bean is stored as a Serializable argument under the same key that onCreate reads, so it
     * is still there when the fragment is recreated.
     */
    public static VipBuyGameFragment newInstance(@NonNull ProductsListBean productsListBean) {
        Bundle args = new Bundle();
        args.putSerializable("productsListBean", productsListBean);
        VipBuyGameFragment fragment = new VipBuyGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Final step of a confirmed purchase. It returns early when detached, then reports status 1
     * from the current pay task's delegate and sends a logged-out user to SMS login. Last, it
     * signals the analytics listener and finishes the hosting activity.
     */
    private void handlePaySuccess() {
        if (!isAdded()) {
            return;
        }
        ToastUtil.show(getString(R.string.vip_buy_success));
        reportPayResult(payCallback.getDelegate().platform, payCallback.getDelegate().productId, payCallback.getDelegate().orderId, 1, "支付成功");
        if (!AppConfig.getInstance().hasUserLogin()) {
            SMSLoginActivity.launchFromContext(getContext());
        }
        AnalyticsManager.getInstance().getCompositeListener().onEnded();
        requireActivity().finish();
    }

    /**
     * Sends one pay event. The callers here pass status 1 from handlePaySuccess, 2 from failures
     * other than 1001, and 3 from code 1001.
     */
    private void reportPayResult(String platform, String productId, @Nullable String orderId, int result, String detail) {
        new Analytics.EventBuilder()
                .setEventType("pay")
                .putStringParam("pay_type", platform)
                .putStringParam("product_id", productId)
                .putStringParam("order_id", orderId)
                .putParam("status", result)
                .putStringParam("reason", detail)
                .track();
    }

    /**
     * Returns silently when no product is selected, when the product cannot be bought, or when the
     * fragment has no activity. Otherwise PayHelper runs its check for the channel, and only its
     * success callback starts the actual payment.
     */
    public final void payProduct(PayType from) {
        if (selectedProduct == null) {
            return;
        }
        if (!selectedProduct.isCanBuy()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        PayHelper.purchaseProduct(from, getActivity(), selectedProduct, new PayCallback.ChannelCallback() {
            @Override
            public void onError(int i, String message) {
                ToastUtil.showOrDefault(
                        message,
                        VipBuyGameFragment.this.getString(R.string.vip_buy_net_error)
                );
            }

            @Override
            public void onSuccess() {
                startPayment(from);
            }
        });
    }

    /**
     * When the user already has auto renewal and the selected product has type 2, it shows a
     * non-cancelable notice whose confirm button calls handlePaySuccess. Every other case calls
     * handlePaySuccess directly.
     */
    public final void checkSubscription() {
        if (AppConfig.getInstance().isUserAutoRenewal() && selectedProduct.getType() == 2) {
            new IdentityDialogFragment.IdentityBuilder(getContext(), getActivity().getSupportFragmentManager())
                    .setTitle(getString(R.string.vip_subscribe_tips))
                    .setContent(getString(R.string.vip_subscribe_tips_detail))
                    .setGoText(getString(R.string.vip_subscribe_i_have_know))
                    .setCancelable(false)
                    .setClickDismiss(true)
                    .setListener(new IdentityDialogFragment.ConfirmListener() {
                        @Override
                        public void onConfirm(IdentityDialogFragment fragment) {
                            handlePaySuccess();
                        }
                    }).show();
        } else {
            handlePaySuccess();
        }
    }

    /**
     * Makes a product current. It stores the selection, shows the title, swaps the rights in place
     * and sets the two info labels by product type.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void showProduct(
            ProductsListBean.ProductList productList, @Nullable String title, @NonNull List<ProductsListBean.RightList> datas) {
        selectedProduct = productList;
        binding.vipPowerTitle.setText(title);
        binding.vipPowerTitle.setVisibility(View.VISIBLE);

        // Clearing and refilling keeps the list instance powerAdapter holds. Assigning a new list
        // would leave the adapter showing the old rights.
        rightList.clear();
        rightList.addAll(datas);
        powerAdapter.notifyDataSetChanged();

        // Type 1 with auto renewal shows the full protocol. Type 1 without it and type 2 hide both
        // labels, and any other type leaves both labels as they were.
        switch (productList.getType()) {
            case 1: {
                if (productList.isAutoRenewal()) {
                    if (AppConfig.getInstance().isUserAutoRenewal()) {
                        binding.tvVipStatusInfo.setText(AppConfig.getInstance().getUserVipDesc());
                    } else {
                        binding.tvVipStatusInfo.setText(R.string.vip_info_status);
                    }
                    binding.tvVipStatusInfo.setVisibility(View.GONE);
                    binding.tvVipFullProtocol.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVipStatusInfo.setVisibility(View.GONE);
                    binding.tvVipFullProtocol.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                binding.tvVipStatusInfo.setVisibility(View.GONE);
                binding.tvVipFullProtocol.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Waits for the order result after an external payment. It shows loading, queues a timeout at
     * 30 s and the first query at 3 s, and each query re-queues itself 5 s later. Queries run at
     * 3, 8, 13, 18, 23 and 28 s. The timeout at 30 s clears the queue and drops the query due at
     * 33 s, so at most six requests go out. A response with status 3 posts 102.
     */
    public final void pollOrderStatus() {
        ((BaseActivity) requireActivity()).showLoading();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                // Reads payCallback when the query runs, not when the runnable is built, so the
                // order id of the latest pay task is used.
                params.put("tradeNo", payCallback.getDelegate().orderId);
                ApiClient.getInstance().postWithParams(HTTPQueryOrderBean.class, "order/queryOrder",
                        params, new HttpCallback<HTTPQueryOrderBean>() {
                            @Override
                            public void onSuccess(int i, @Nullable String s, @Nullable HTTPQueryOrderBean bean, @Nullable String s1) {
                                // Responses are ignored when empty or when they arrive after
                                // detachment. Any status other than 3 just waits for the next
                                // poll.
                                if (bean == null || !isAdded()) {
                                    return;
                                }
                                if (bean.status == 3) {
                                    handler.sendEmptyMessage(102);
                                }
                            }

                            @Override
                            public void onFailure(int i, @Nullable String s, @Nullable HTTPQueryOrderBean bean, @Nullable String s1) {

                            }

                            @Override
                            public void onError(@NonNull Throwable throwable) {

                            }
                        });
            }
        };

        // The handler and the runnable it calls are captured on the first call only. Later calls
        // reuse them, and the runnable still reads payCallback at run time.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // 100：查询订单，102：支付完成，103：超时
                    switch (msg.what) {
                        case 100:
                            runnable.run();
                            sendEmptyMessageDelayed(100, 5000);
                            break;
                        case 102:
                            // Clearing the queue first cancels both the pending poll and the
                            // timeout, so success and timeout cannot both run.
                            removeCallbacksAndMessages(null);
                            ((BaseActivity) requireActivity()).dismissLoading();
                            handlePaySuccess();
                            break;
                        case 103:
                            removeCallbacksAndMessages(null);
                            ((BaseActivity) requireActivity()).dismissLoading();
                            ((BaseActivity) requireActivity()).showToastRes(R.string.vip_buy_sub_error);
                            break;
                    }
                }
            };
        }

        // The timeout and the poll share this handler, so clearing it on 102, on 103 or in
        // onDestroy cancels both.
        handler.sendEmptyMessageDelayed(103, 30000);
        handler.sendEmptyMessageDelayed(100, 3000);
        ((BaseActivity) requireActivity()).showToastRes(R.string.vip_waiting_for_payment_result);
    }

    /**
     * Second listener of the payment-result dialog. It ignores its arguments and starts polling
     * the order.
     */
    public final void onSubscribeDialogResult(SystemDialogFragment dialog, int which) {
        pollOrderStatus();
    }

    /**
     * First listener of that dialog. It takes no action.
     */
    public static void ignoreDialogResult(SystemDialogFragment dialog, int which) {

    }

    /**
     * Copies the game products into the adapter list and lays out the product strip. It then
     * selects the first product flagged as chosen and shows the rights expiry date.
     */
    public final void refreshProducts() {
        gameProductList.clear();
        if (productsListBean != null && productsListBean.getGameProduct() != null) {
            gameProductList.addAll(productsListBean.getGameProduct());
        }

        int screenWidth = DensityUtil.getScreenWidth(getContext());
        int periphery = DensityUtil.dp2px(getContext(), 14.0F);
        int margin = DensityUtil.dp2px(getContext(), 12.0F);

        binding.vipPowerTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets the margin on its left, which makes the gaps
                // between items in both layouts.
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition != 0) {
                    outRect.left = margin;
                }
            }
        });

        // Exactly two products use a non-scrolling two-column grid. Any other count, including
        // zero or one, uses a horizontal list with fixed third-width items.
        if (gameProductList.size() == 2) {
            binding.vipPowerTypeRv.setLayoutManager(new NoScrollGridLayoutManager(getContext(), 2));
        } else {
            // Example: take a 1080 px screen where 14 dp is 42 px and 12 dp is 36 px. Then w =
            // 1080 − 84 − 72 = 924 and each item is 308 px. Three items plus two 36 px gaps span
            // 996 px, leaving 42 px on each side.
            int w = screenWidth - periphery * 2 - margin * 2;
            typeAdapter.setItemWidth(w / 3);
            binding.vipPowerTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            typeAdapter.notifyDataSetChanged();
        }

        // Only the first product with isChoose set is shown and scrolled to. If none is set,
        // selectedProduct stays null and payProduct does nothing until the user taps a product.
        for (int i = 0; i < gameProductList.size(); i++) {
            ProductsListBean.ProductList product = gameProductList.get(i);
            if (product.isChoose()) {
                // 发现了选中的VIP权益，直接展示
                showProduct(product, product.getRights().getTitle(), product.getRights().getRightList());
                binding.vipPowerTypeRv.scrollToPosition(i);
                break;
            }
        }

        // No bean or a zero timestamp hides the expiry label. Otherwise the timestamp is formatted
        // with the base date pattern into the rights_expire_date string.
        if (productsListBean == null || productsListBean.getRightExpireTimestamp() == 0) {
            binding.rightsExpireDate.setVisibility(View.GONE);
        } else {
            binding.rightsExpireDate.setVisibility(View.VISIBLE);
            binding.rightsExpireDate.setText(
                    getString(R.string.rights_expire_date,
                            TimeFormatter.formatTime(productsListBean.getRightExpireTimestamp(),
                                    AppHolder.getString2(R.string.base_time_yymd)))
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1091 leads to the non-cancelable dialog asking whether the payment
        // went through. Its second listener starts order polling, and its first does nothing.
        if (requestCode == 1091) {
            SystemDialogFragment.builder(getContext(), requireActivity().getSupportFragmentManager())
                    .setClickDismiss(true)
                    .setTitle(getString(R.string.vip_is_pay_success))
                    .setContent(getString(R.string.vip_makez_sure_is_pay_success))
                    .setLeftText(getString(R.string.vip_pay_success_not))
                    .setRightText(getString(R.string.vip_pay_success))
                    .setListeners(VipBuyGameFragment::ignoreDialogResult, this::onSubscribeDialogResult)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * For the open button, it first tracks a button event. A user that AppConfig reports as VIP
     * goes straight to the pay-type choice. Other users get a non-cancelable dialog that offers
     * either that choice or switching to page 0, which assumes the host is VIPActivityV2; any
     * other activity makes the cast throw.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_vip_open_now) {
            Analytics.newEvent()
                    .resetEventType()
                    .setPageName("vip")
                    .setButtonName("openVip")
                    .track();
            if (AppConfig.getInstance().isVip()) {
                showPayTypeDialog();
            } else {
                SystemDialogFragment.builder(getActivity(), getActivity().getSupportFragmentManager())
                        .setTitle(R.string.vip_7)
                        .setContent(R.string.vip_8)
                        .setLeftText(R.string.vip_9)
                        .setRightText(R.string.vip_10)
                        .setUseHtml(false)
                        .setCancelable(false)
                        .setClickDismiss(true)
                        .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment fragment,
                                                      int which) {
                                showPayTypeDialog();
                            }
                        }, new SystemDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment fragment,
                                                      int which) {
                                ((VIPActivityV2) getActivity()).selectPage(0);
                            }
                        }).show();
            }
        } else if (id == R.id.tv_vip_protocol) {
            // Both protocol labels open the in-app web view with a title and a URL taken from
            // string resources.
            InnerWebViewActivity.start(getContext(), getString(R.string.setting_user_private), getString(R.string.protocol_privacy_url));
        } else if (id == R.id.tv_vip_protocol_vip) {
            InnerWebViewActivity.start(getContext(), getString(R.string.vip_info_protocol_vip), getString(R.string.protocol_member_url));
        } else if (id == R.id.tv_vip_question) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle(R.string.contact_us_title);
            dialog.setMessage(R.string.contact_us_msg);
            dialog.setPositiveButton(R.string.contact_us_ok, VipBuyGameFragment::dismissDialog);
            dialog.setCancelable(false);
            AlertDialog createDialog = dialog.create();
            createDialog.show();
            // The message view is looked up only after show(), once the dialog content exists. It
            // is then set to handle link taps and to autolink email addresses.
            TextView messageView = (TextView) createDialog.findViewById(android.R.id.message);
            if (messageView != null) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
            }
        }
    }

    /**
     * Method-reference target for the contact dialog's single button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Restores the product bean from the arguments. A missing bundle or key leaves it null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("productsListBean")) {
                productsListBean = (ProductsListBean) arguments.getSerializable("productsListBean");
            }
        }
    }

    /**
     * Inflates the binding without attaching it to the container and runs initViews before
     * returning the root, so all view setup happens each time the view is created.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentVipBuyGameBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Drops any pending poll, timeout or completion message so that none runs after the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
