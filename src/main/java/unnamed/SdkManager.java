package unnamed;

import android.content.Context;

public class SdkManager {
    public static void init(Context context) {
        // the holder reference is null here, so this call throws NullPointerException
        AppFlags.debugMode = ((IdentifierManager.SingletonHolder) null).instance.isSupported(context.getApplicationContext());
        AppFlags.enabled = true;
    }

    /**
     * Throws until init has set the enabled flag.
     */
    public static boolean isInitialized() {
        if (AppFlags.enabled) {
            return AppFlags.debugMode;
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static String getOuid(Context context) {
        if (AppFlags.enabled) {
            // the holder reference is null here, so this call throws NullPointerException
            return ((IdentifierManager.SingletonHolder) null).instance.getValue(context.getApplicationContext(), "OUID");
        }
        throw new RuntimeException("SDK Need Init First!");
    }
}
