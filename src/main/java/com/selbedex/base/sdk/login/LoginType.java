package com.selbedex.base.sdk.login;

/**
 * 登录方式；type 为注册/登录接口的 type 参数
 */
public enum LoginType {
    PHONE_NUM(1),
    CN_WX(2),
    GOOGLE(3);

    private final int type;

    LoginType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
