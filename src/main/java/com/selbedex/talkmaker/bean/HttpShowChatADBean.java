/*
 * Holds an int count, adLeftTimes, which is 0 when unset, and a text string.
 */
package com.selbedex.talkmaker.bean;

public class HttpShowChatADBean {

    public int adLeftTimes;
    public String text;
}
