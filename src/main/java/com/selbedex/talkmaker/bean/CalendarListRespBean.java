/*
 * Serializable page of calendar entries with count, offset and hasMore.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class CalendarListRespBean implements Serializable {
    /**
     * Type codes for calendar records; CalendarRecordContentBean.getOutTag compares a record's
     * type with TYPE_YIMA to choose a single fixed tag instead of reading fields.
     */
    public static final int TYPE_AIAI = 1;
    public static final int TYPE_YIMA = 2;

    private int count;
    private boolean hasMore;
    private int offset;
    private List<CalendarListDtd> calendarList;

    public List<CalendarListDtd> getCalendarList() {
        return calendarList;
    }

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCalendarList(List<CalendarListDtd> calendarList) {
        this.calendarList = calendarList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
