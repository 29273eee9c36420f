// Stand-in for Alipay's token extension (com.alipay.sdk.m.w.b): no token, no extension.
package com.alipay.sdk.m.w;

import android.content.Context;

public class b {
    public static String OooO0Oo(Object bizContext, Context context) {
        return "";
    }

    public static String OooO0O0(Object bizContext, Context context, String token, String bizToken) {
        return "";
    }
}
