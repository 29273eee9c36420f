package com.selbedex.base.sdk.pay;

/**
 * 支付渠道；platform 为下单时传给服务器的 payType
 */
public enum PayType {
    ALI_PAY("alipay"),
    WX_PAY("wechat"),
    GOOGLE_PAY("google");

    private final String platform;

    PayType(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
