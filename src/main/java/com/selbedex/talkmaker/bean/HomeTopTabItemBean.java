/*
 * One top tab entry; TYPE_PLAYER names the itemType value 4.
 */
package com.selbedex.talkmaker.bean;

public class HomeTopTabItemBean {
    public static final int TYPE_PLAYER = 4;
    public String title;
    public String iconUrl;
    public String opt;
    public int itemType;
}
