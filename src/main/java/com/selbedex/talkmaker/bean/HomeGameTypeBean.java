/*
 * Carries icon entries and home list items, with total, offset and hasMore kept as given; both
 * lists read null until set.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HomeGameTypeBean {
    public String customOpt;
    public String importTaskOpt;
    public int total;
    public int offset;
    public boolean hasMore;
    public List<HomeTopTabItemBean> iconList;
    public List<HomeItemGameBean> homeList;
}
