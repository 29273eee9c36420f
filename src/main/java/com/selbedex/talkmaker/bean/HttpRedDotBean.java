/*
 * Two independent flags, slaveRedDot and welfareRedDot, false by default.
 */
package com.selbedex.talkmaker.bean;

public class HttpRedDotBean {

    public boolean slaveRedDot;
    public boolean welfareRedDot;
}
