/*
 * Holds one page of AIEventBean items next to public hasMore and nextOffset fields, with no logic.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpAIEventListBean {
    public boolean hasMore;
    public int nextOffset;
    public List<AIEventBean> aiEventList;

}
