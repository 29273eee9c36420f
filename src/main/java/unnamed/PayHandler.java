/*
 * Payment dispatcher. createChannel builds the helper for an activity and result callback, then
 * pay hands it the order's subscribe flag and order string.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.base.sdk.pay.PayOrder;

public class PayHandler extends DefaultTaskDispatcher {

    public AlipayHelper payCallback;

    @Override
    public PayCallback createChannel(@NonNull Activity activity, @Nullable Object object, PayResultCallback paySuccessCallback) {
        payCallback = new AlipayHelper(activity, paySuccessCallback);
        return this;
    }

    @Override
    public void pay(@NonNull PayOrder payOrder) {
        AlipayHelper helper = payCallback;
        // Calling pay before createChannel is silently ignored, because the helper is still null.
        if (helper != null) {
            helper.startPayment(payOrder.isSubscribe(), payOrder.getOrderStr());
        }
    }
}
