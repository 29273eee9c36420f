/*
 * Returns the device OAID when OaidHelper reports support, logging the support flag on each call,
 * and null for a null context or an unsupported device.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements KeyProvider {
    @Override
    public String getKey(Context context) {
        String str;
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidHelper.isSupported();
        LogUtil.log("getOAID", new Object[]{"isSupported", Boolean.valueOf(isSupported)});
        // getOaid runs only when support is reported; a null OAID also yields null.
        if (!isSupported || (str = OaidHelper.getOaid(context)) == null) {
            return null;
        }
        return str;
    }
}
