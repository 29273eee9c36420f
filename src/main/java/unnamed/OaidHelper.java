package unnamed;

import android.content.Context;

/**
 * 华为系统的 OAID：带 HMS 广告标识客户端时可用
 */
public class OaidHelper {
    public static final String CLIENT = "com.huawei.hms.ads.identifier.AdvertisingIdClient";

    public static boolean isSupported() {
        try {
            Class.forName(CLIENT);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getOaid(Context context) {
        try {
            Object info = Class.forName(CLIENT).getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            return info == null ? null : (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Throwable e) {
            return null;
        }
    }
}
