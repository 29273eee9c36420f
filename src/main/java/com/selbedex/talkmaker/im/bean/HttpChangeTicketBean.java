package com.selbedex.talkmaker.im.bean;

/**
 * A new ticket and the IM userSig that goes with it.
 */
public class HttpChangeTicketBean {
    public String ticket;
    public String userSig;
}
