// Stand-in for Umeng social sign-in (com.umeng.socialize.PlatformConfig): the settings are not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
