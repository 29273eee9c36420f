package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件与页面交给统计 SDK
 */
public class DefaultEventTracker implements EventTracker2 {
    @Override
    public void trackEvent(Context context, String event, Map<String, Object> property) {
        Map<String, String> params = new HashMap<>();
        if (property != null) {
            for (Map.Entry<String, Object> entry : property.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        AnalyticsSdk.report(context, event, params);
    }

    @Override
    public void trackPage(Context context, String activity) {
        AnalyticsSdk.report(context, "page", java.util.Collections.singletonMap("page", activity));
    }
}
