package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.base.sdk.pay.PayOrder;

/**
 * 一个支付渠道：绑定页面与结果回调后，支付订单或直接购买商品
 */
public interface PayCallback {

    PayCallback createChannel(@NonNull Activity activity, @Nullable Object host, PayResultCallback callback);

    void pay(@NonNull PayOrder payOrder);

    void pay(@Nullable String productId, boolean autoRenewal, @NonNull ChannelCallback callback);

    interface ChannelCallback {
        void onError(int code, String msg);

        void onSuccess();
    }
}
