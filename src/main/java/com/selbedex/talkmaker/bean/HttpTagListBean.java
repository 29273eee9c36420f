/*
 * Holds one list of tags in tagList, null when unset.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpTagListBean {
    public List<TagVosBean> tagList;
}
