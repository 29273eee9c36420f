// Stand-in for Alipay (com.alipay.sdk.app.EnvUtils): always the production environment.
package com.alipay.sdk.app;

public class EnvUtils {
    /** isSandBox */
    public static boolean OooO0O0() {
        return false;
    }

    /** isDevEnv */
    public static boolean OooO00o() {
        return false;
    }
}
