/*
 * Returns an identifier from SdkManager and initializes the SDK on the first call per instance.
 * Returns null when the context is null or SdkManager reports it is not ready.
 */
package unnamed;

import android.content.Context;

public class OaidProvider2 implements KeyProvider {
    public boolean initialized = false;

    @Override
    public String getKey(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            SdkManager.init(context);
            initialized = true;
        }
        boolean isSupported = SdkManager.isInitialized();
        LogUtil.log("getOAID", new Object[]{"isSupported", isSupported});
        return isSupported ? SdkManager.getOuid(context) : null;
    }
}
