// Stand-in for Alipay's device-info cache (com.alipay.sdk.m.u.c): no device identifiers are handed out.
package com.alipay.sdk.m.u;

import android.content.Context;

public class c {
    private static final c INSTANCE = new c();

    /** getInstance */
    public static c OooO00o(Context context) {
        return INSTANCE;
    }

    /** the client key holder */
    public static c OooO0o0(Context context) {
        return INSTANCE;
    }

    /** imei */
    public String OooO0O0() {
        return "";
    }

    /** imsi */
    public String OooO0OO() {
        return "";
    }

    /** device attribute */
    public String OooO0o() {
        return "";
    }

    /** client key */
    public String b() {
        return "";
    }
}
