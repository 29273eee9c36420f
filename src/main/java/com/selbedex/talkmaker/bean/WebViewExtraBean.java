/*
 * Groups a title, task id, type and game type as plain strings for a web view.
 */
package com.selbedex.talkmaker.bean;

public class WebViewExtraBean {
    public String title;
    public String taskId;
    public String type;
    public String gameType;
}
