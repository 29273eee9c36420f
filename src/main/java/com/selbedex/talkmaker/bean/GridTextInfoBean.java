/*
 * Holds a name with a background drawable id and a text color.
 */
package com.selbedex.talkmaker.bean;

public class GridTextInfoBean {

    public String name;
    public int bgDrawableId;
    public int textColor;
}
