/*
 * Paged role list with hasMore and nextOffset, plus a separate usingRole entry.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpRoleRecommendBean {

    public boolean hasMore;
    public int nextOffset;
    public ActRoleBean usingRole;
    public List<ActRoleBean> roleList;

}
