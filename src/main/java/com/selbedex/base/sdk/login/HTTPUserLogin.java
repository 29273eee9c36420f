package com.selbedex.base.sdk.login;

/**
 * 注册/登录接口的返回
 */
public class HTTPUserLogin {

    private String ticket;
    private String uid;
    /** 第三方账号尚未绑定手机号 */
    private boolean needBindPhone;
    /** 实名认证状态 */
    private int realNameVerify;

    public String getTicket() {
        return ticket;
    }

    public String getUid() {
        return uid;
    }

    public boolean isNeedBindPhone() {
        return needBindPhone;
    }

    public int getRealNameVerify() {
        return realNameVerify;
    }
}
