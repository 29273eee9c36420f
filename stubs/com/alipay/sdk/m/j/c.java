// Stand-in for Alipay's result status (com.alipay.sdk.m.j.c).
package com.alipay.sdk.m.j;

public enum c {
    CANCELED(6001, "用户取消");

    private final int code;
    private final String memo;

    c(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    /** by code; CANCELED for an unknown one */
    public static c b(int code) {
        for (c status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return CANCELED;
    }

    public int b() {
        return code;
    }

    public String a() {
        return memo;
    }
}
