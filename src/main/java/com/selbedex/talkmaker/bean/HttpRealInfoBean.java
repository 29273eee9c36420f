/*
 * Carries two strings, idCard and name, both null when unset.
 */
package com.selbedex.talkmaker.bean;

public class HttpRealInfoBean {

    public String idCard;
    public String name;
}
