/*
 * Starts purchases through a payment channel looked up by pay type in PayChannelRegistry.
 * purchaseProduct pays directly by product id through a ChannelCallback, with no server order.
 * createOrderAndPay posts the pay type and product id to "order/createOrder" and stores the raw
 * response and trade number on the PayTask's delegate. It then builds a PayOrder from the response
 * and hands it to payWithChannel through payOrder. Failures reach the caller as handle calls with
 * code 1002 or 1003, or, in purchaseProduct, as onError with -1.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.base.sdk.pay.PayOrder;
import com.selbedex.base.sdk.pay.PayType;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.CreateOrderBean;
import com.selbedex.talkmaker.bean.ProductsListBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {

    /**
     * Forwards its arguments unchanged to payWithChannel.
     */
    public static void payOrder(PayType payType, Activity activity, PayOrder payOrder, PayResultCallback callback) {
        payWithChannel(payType, activity, payOrder, callback);
    }

    /**
     * 直接通过支付渠道购买商品，不进行创建订单
     *
     * @param payType   支付方式
     * @param activity  Activity
     * @param container 购买商品
     * @param callback  购买结果回调
     */
    public static void purchaseProduct(@NonNull PayType payType,
                                       @NonNull Activity activity,
                                       @NonNull ProductsListBean.ProductList container,
                                       @NonNull PayCallback.ChannelCallback callback) {
        PayCallback payCallback = PayChannelRegistry.getInstance().getPayCallback(payType);
        if (payCallback != null) {
            String productId;
            // Only Google Pay takes its id from the product's Apple product id field; every other
            // type uses getProductId.
            if (payType == PayType.GOOGLE_PAY) {
                // 谷歌支付，单独给出
                productId = container.getAppleProductId();
            } else {
                productId = container.getProductId();
            }
            // Unlike payWithChannel, no result callback is passed when the channel is created, so
            // the outcome arrives only through the ChannelCallback given to pay.
            PayCallback payChannel = payCallback.createChannel(activity, null, null);
            payChannel.pay(productId, container.isAutoRenewal(), callback);
        } else {
            // With no channel registered for this pay type, the caller gets code -1 and the
            // unknown-error message.
            callback.onError(-1, AppHolder.getString2(R.string.vip_open_vip_unknown_error));
        }
    }

    /**
     * 创建订单，并执行支付
     *
     * @param payType   支付渠道
     * @param activity  Activity
     * @param container 产品容器
     * @param payTask   支付任务
     */
    public static void createOrderAndPay(@NonNull PayType payType,
                                         @NonNull Activity activity,
                                         @NonNull ProductsListBean.ProductList container,
                                         @NonNull PayTask payTask) {
        String productId = container.getProductId();
        JSONObject json = new JSONObject();
        try {
            // A JSONException is only printed, so the request is still sent with whatever fields
            // were added before it.
            json.put("payType", payType.getPlatform());
            json.put("productId",productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result arrives later, through exactly one of the three overrides below.
        ApiClient.getInstance().postJson(CreateOrderBean.class, "order/createOrder",  json.toString(),new HttpCallback<CreateOrderBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                Logger.log(throwable.toString());
                // A transport-level error is reported as code 1003, kept apart from server-side
                // failures, which use 1002.
                payTask.handle(null, 1003, activity.getString(R.string.vip_buy_net_error));
            }

            @Override
            public void onFailure(int errCode, @Nullable String msg, @Nullable CreateOrderBean response,  @Nullable String rawString) {
                // The server answered but rejected the request; the response body is ignored.
                payTask.handle(null, 1002, activity.getString(R.string.vip_buy_net_error));
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable CreateOrderBean response, @Nullable String rawString) {
                // The log id is stored even when the body fails to parse into a bean.
                payTask.getDelegate().logId = rawString;
                CreateOrderBean bean = response;
                if (bean != null) {
                    // 保存订单号，
                    payTask.getDelegate().orderId = bean.getTradeNo();
                    // 创建订单Bean，然后开始支付
                    PayOrder payOrder = new PayOrder();
                    payOrder.setOrderId(bean.getTradeNo());
                    payOrder.setProductId(bean.getProductId());
                    payOrder.setUid(AppConfig.getInstance().getUserId());
                    payOrder.setSubscribe(container.isAutoRenewal());
                    // The Google product id is again filled from the Apple product id field, as in
                    // purchaseProduct.
                    payOrder.setGoogleProductId(bean.getAppleProductId());
                    payOrder.setOrderStr(bean.getOrderStr());
                    payOrder.setWxPay(bean.getWxPay());
                    // payTask becomes the channel's result callback, so the outcome reaches the
                    // same task whose delegate now holds orderId and logId.
                    PayHelper.payOrder(payType, activity, payOrder, payTask);
                } else {
                    Logger.log("response.body() == null");
                    payTask.handle(null, 1002, activity.getString(R.string.vip_buy_net_error));
                }
            }


        });

    }

    /**
     * 支付方法
     *
     * @param activity 必须
     * @param payOrder 必须
     * @param callback 必须
     */
    public static void payWithChannel(@NonNull PayType payType, @NonNull Activity activity,
                                      @NonNull PayOrder payOrder,
                                      @NonNull PayResultCallback callback) {
        PayCallback payCallback = PayChannelRegistry.getInstance().getPayCallback(payType);
        if (payCallback != null) {
            try {
                // The caller's callback is passed at creation, so the channel reports the payment
                // result to it.
                payCallback.createChannel(activity, null, callback)
                        .pay(payOrder);
            } catch (ActivityNotFoundException e) {
                // This path only shows a toast when no app can handle the payment; callback.handle
                // is not called here.
                ToastUtil.show(activity.getString(R.string.vip_buy_no_app));
            }
        } else {
            // A missing channel uses the same 1002 code and network-error message as a failed
            // order request.
            callback.handle(null, 1002, activity.getString(R.string.vip_buy_net_error));
        }
    }

}
