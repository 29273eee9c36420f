/*
 * Chooses the mobile gateway endpoint. Either of two EnvUtils checks selects a fixed development
 * address; otherwise the value of Constants.GATEWAY_URL is returned.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

public class GatewayUrlResolver {

    public static String getGatewayUrl(Context context) {
        // OooO0O0 is tested first, so when both checks are true its address wins over the one
        // chosen by OooO00o.
        if (EnvUtils.OooO0O0()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        } else if (EnvUtils.OooO00o()) {
            return "https://mobilegw.dl.alipaydev.com/mgw.htm";
        } else {
            if (context == null) {
                return Constants.GATEWAY_URL;
            } else {
                String spURL = Constants.GATEWAY_URL;
                return TextUtils.isEmpty(spURL) ? Constants.GATEWAY_URL : spURL;
            }
        }
    }
}
