/*
 * Holds a list of strings in contentList, which may be null.
 */
package com.selbedex.talkmaker.bean;

import java.util.ArrayList;

public class HttpReplyCompletionBean {

    public ArrayList<String> contentList;
}
