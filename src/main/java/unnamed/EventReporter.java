/*
 * Forwards analytics events to AnalyticsSdk. The two instance methods turn every extra value into
 * a string. trackEvent instead sends one parameter whose value is replaced by a signature that
 * SignUtils builds from a secret.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void reportEvent(Context context, String eventId) {
        reportEventWithParams(context, eventId, new HashMap<>());
    }

    public void reportEventWithParams(Context context, String eventId, Map<String, Object> extra) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : extra.entrySet()) {
            // String.valueOf turns a null value into the text "null" rather than failing.
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        AnalyticsSdk.report(context, eventId, params);
    }

    // 静态方法，通过类名直接调用
    public static synchronized void trackEvent(Context context, String eventId, String paramKey, String paramValue) {
        // 参数校验
        if (StringUtils.isNullOrEmpty(eventId) || StringUtils.isNullOrEmpty(paramKey)) {
            // An event id or key that StringUtils treats as null or empty ends the call with
            // nothing sent.
            return;
        }
        if (context == null)
            return;

        // Any Throwable from signing or reporting is caught below, so a failure only means the
        // event is not sent.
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
