// Stands in for CalendarView's CalendarViewDelegate: the state the calendar shares with its month pages.
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;

    final CalendarView calendarView;
    final Calendar today;
    Calendar selected;
    Map<String, Calendar> schemes = new HashMap<>();
    int itemHeight;
    int calendarPadding;

    CalendarViewDelegate(CalendarView calendarView, Calendar today, int itemHeight) {
        this.calendarView = calendarView;
        this.today = today;
        this.selected = today;
        this.itemHeight = itemHeight;
    }

    /**
     * The padding left and right of the day grid, in pixels.
     */
    public int getCalendarPadding() {
        return calendarPadding;
    }
}
