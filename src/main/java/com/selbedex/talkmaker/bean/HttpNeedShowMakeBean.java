/*
 * Carries one flag, show, which is false unless set.
 */
package com.selbedex.talkmaker.bean;

public class HttpNeedShowMakeBean {

    public boolean show;
}
