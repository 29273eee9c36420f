/*
 * Carries one token string, which is null when unset.
 */
package com.selbedex.talkmaker.bean;

public class IMTokenBean {

    public String token;
}
