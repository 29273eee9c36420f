package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 统计 SDK（此构建不带统计服务）：事件只记到日志
 */
public class AnalyticsSdk {
    public static void report(Context context, String eventId, Map<String, String> params) {
        Logger.log("event " + eventId + " " + params);
    }
}
