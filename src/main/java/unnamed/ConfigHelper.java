/*
 * Static shortcuts that fetch the ConfigStore instance for a context and return its enabled flag
 * or its device id.
 */
package unnamed;

import android.content.Context;

public class ConfigHelper {
    public static boolean isEnabled(Context context) {
        return ConfigStore.getInstance(context).isEnabled();
    }

    public static String getDeviceId(Context context) {
        return ConfigStore.getInstance(context).getDeviceId();
    }
}
