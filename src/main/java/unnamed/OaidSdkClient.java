package unnamed;

import android.content.Context;

/**
 * 移动安全联盟 OAID SDK 的客户端（此构建不带该 SDK）：初始化回报设备不支持
 */
public class OaidSdkClient {
    /** 设备不支持 */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public String oaid;

    public int initialize(Context context, Object listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public boolean isReady() {
        return oaid != null;
    }

    public String getOaid() {
        return oaid;
    }
}
