/*
 * Carries a single flag, has, which is false when unset.
 */
package com.selbedex.talkmaker.bean;

public class HttpIMHasUnreadBean {

    public boolean has;
}
