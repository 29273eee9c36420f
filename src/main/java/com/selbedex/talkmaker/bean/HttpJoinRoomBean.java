/*
 * Carries one string, opt, which is null when unset.
 */
package com.selbedex.talkmaker.bean;

public class HttpJoinRoomBean {

    public String opt;
}
