/*
 * Holds one chess item's display data as four public strings: content, icon, title and
 * backgroundColor.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class ChessItemBean implements Serializable {

    public String content;
    public String icon;
    public String title;
    public String backgroundColor;
}
