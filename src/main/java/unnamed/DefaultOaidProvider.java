/*
 * Reads the OAID through an OaidSdkClient that is created on first use, and caches whether the
 * device supports it.
 */
package unnamed;

import android.content.Context;

public class DefaultOaidProvider implements KeyProvider {

    public OaidSdkClient oaidClient;
    public boolean initialized = false;
    public boolean supported = false;

    @Override
    public String getKey(Context context) {
        if (context == null) {
            return null;
        }

        // Setup runs once per instance, and support means initialize returned 1; an unsupported
        // result is cached too.
        if (!initialized) {
            oaidClient = new OaidSdkClient();
            supported = oaidClient.initialize(context, null) == 1;
            initialized = true;
        }

        LogUtil.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }

        // Returns null instead of waiting when the client is not ready yet.
        if (oaidClient.isReady()) {
            return oaidClient.getOaid();
        }

        return null;
    }
}
