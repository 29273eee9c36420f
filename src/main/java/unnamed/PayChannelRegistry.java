package unnamed;

import androidx.annotation.Nullable;

import com.selbedex.base.sdk.pay.PayType;

import java.util.HashMap;
import java.util.Map;

/**
 * 各支付方式登记的渠道
 */
public class PayChannelRegistry {

    public static final PayChannelRegistry INSTANCE = new PayChannelRegistry();

    public final Map<PayType, PayCallback> channels = new HashMap<>();

    public static PayChannelRegistry getInstance() {
        return INSTANCE;
    }

    public void register(PayType payType, PayCallback payCallback) {
        channels.put(payType, payCallback);
    }

    @Nullable
    public PayCallback getPayCallback(PayType payType) {
        return channels.get(payType);
    }
}
