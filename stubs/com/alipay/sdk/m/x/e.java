// Stand-in for Alipay's pending web action (com.alipay.sdk.m.x.e).
package com.alipay.sdk.m.x;

public interface e {
    /** run */
    void OooO0OO();
}
