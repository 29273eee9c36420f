/*
 * Carries two independent flags, needBindPhone and needVerify, both false by default.
 */
package com.selbedex.talkmaker.bean;

public class HttpNeedVerifyBean {

    public boolean needBindPhone;
    public boolean needVerify;
}
