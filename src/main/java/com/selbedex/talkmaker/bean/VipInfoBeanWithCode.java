/*
 * Wraps VIP info in a response carrying a numeric code and a message.
 */
package com.selbedex.talkmaker.bean;

public class VipInfoBeanWithCode {
    public int code;
    public String msg;
    public FMInfo.VipInfoBean data;
}
