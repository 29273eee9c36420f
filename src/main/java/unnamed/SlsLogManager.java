package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志服务（此构建不带日志服务 SDK）：带上全局标签写到 logcat
 */
public class SlsLogManager {
    public static final SlsLogManager INSTANCE = new SlsLogManager();
    public static final String TAG = "SlsLog";

    public final Map<String, String> globalTags = new HashMap<>();

    public static SlsLogManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public synchronized void setGlobalTags(Map<String, String> tags) {
        globalTags.clear();
        globalTags.putAll(tags);
    }

    public synchronized void log(String tag, String category, String message) {
        Log.i(TAG, tag + "/" + category + " " + message + " " + globalTags);
    }
}
