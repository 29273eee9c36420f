/*
 * Gets the OAID from OaidSupportHelper, returning null for a null context or an unsupported
 * device.
 */
package unnamed;

import android.content.Context;

public class MiuiOaidProvider implements KeyProvider {

    @Override
    public String getKey(Context context) {
        if (context == null) {
            return null;
        }

        boolean supported = OaidSupportHelper.isSupported(context);
        LogUtil.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }

        return OaidSupportHelper.getOaid(context);
    }
}
