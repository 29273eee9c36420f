/*
 * Paged worldview list with hasMore, nextOffset and the entries.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpWorldviewListBean {

    public boolean hasMore;
    public int nextOffset;
    public List<WorldViewBean> worldviewList;

}
