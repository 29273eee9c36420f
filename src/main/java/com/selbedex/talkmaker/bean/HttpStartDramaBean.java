/*
 * Holds one list of drama chat entries, which may be null.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpStartDramaBean {

    public List<DramaChatListBean> dramaChatList;

}
