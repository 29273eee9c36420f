// Stand-in for Alipay's action type (com.alipay.sdk.m.r.a): no action of the cashier is run here, so every name maps to None.
package com.alipay.sdk.m.r;

public enum a_2 {
    None;

    public static a_2 a(String name) {
        return None;
    }
}
