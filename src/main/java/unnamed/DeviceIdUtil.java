/*
 * Returns the stored session's channel as a device key, or the fixed fallback literal when no
 * session exists or its channel is empty.
 */
package unnamed;

import android.content.Context;

public class DeviceIdUtil {
    public static String getDeviceKey(Context context) {
        SessionInfo sessionInfo = SessionInfoStore.getSessionInfo(context);
        return (sessionInfo == null || TextUtil.isEmpty(sessionInfo.getChannel())) ? "ffffffffffffffffffffffff" : sessionInfo.getChannel();
    }

    @Deprecated
    public static String getDeviceKeyLegacy(Context context) {
        return getDeviceKey(context);
    }
}
