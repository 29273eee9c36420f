package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Only a signature of paramValue is sent, never the value itself. A missing id, key or context
 * silently drops the event, and any failure is swallowed.
 */
public final class EventReporter {
    // 静态方法，通过类名直接调用
    public static synchronized void trackEvent(Context context, String eventId, String paramKey, String paramValue) {
        // 参数校验
        if (StringUtils.isNullOrEmpty(eventId) || StringUtils.isNullOrEmpty(paramKey)) {
            return;
        }
        if (context == null)
            return;

        try {
            String secret = SignUtils.getSecret();
            // 使用 SignUtils 生成签名
            String signature = SignUtils.sign(secret, paramValue);

            Map<String, String> params = new HashMap<>();
            params.put(paramKey, signature);

            // 调用核心上报逻辑
            AnalyticsSdk.report(context,  eventId, params);
        } catch (Throwable e) {

        }
    }
}
