/*
 * Holds one page of ChatArchiveRecordBean entries with public hasMore and nextOffset fields.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpArchiveRecordListBean {

    public boolean hasMore;
    public int nextOffset;
    public List<ChatArchiveRecordBean> chatRecordList;

}
