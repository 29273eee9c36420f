/*
 * Holds a list of DramaListBean entries and a hasMore flag, with no offset field.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpDramaSysListBean {

    public boolean hasMore;
    public List<DramaListBean> dramaList;

}
