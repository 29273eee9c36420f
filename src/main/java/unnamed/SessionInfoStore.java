package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在本地的会话信息；没有保存过时为 null
 */
public class SessionInfoStore {
    public static final String PREFS = "session_info";

    public static SessionInfo getSessionInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!sp.contains("channel")) {
            return null;
        }
        SessionInfo info = new SessionInfo();
        info.setAppId(sp.getString("appId", ""));
        info.setAppVersion(sp.getString("appVersion", ""));
        info.setUserId(sp.getString("userId", ""));
        info.setChannel(sp.getString("channel", ""));
        info.setStartTime(sp.getLong("startTime", 0L));
        info.setEndTime(sp.getLong("endTime", 0L));
        return info;
    }
}
