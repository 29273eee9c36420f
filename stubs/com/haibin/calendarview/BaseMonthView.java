// Stands in for CalendarView's BaseMonthView: one month's grid of days, a week a row.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the days of a month, led and trailed by the days of the neighbouring months that share
 * its first and last week (weeks start on Sunday), and the cell size.
 */
public abstract class BaseMonthView extends View {
    public CalendarViewDelegate mDelegate;
    // the days, row by row
    public List<Calendar> mItems = new ArrayList<>();
    // cell width and height
    public int mItemWidth;
    public int mItemHeight;
    // number of rows
    public int mLineCount;
    final int year;
    final int month;

    BaseMonthView(Context context, CalendarViewDelegate delegate, int year, int month) {
        super(context);
        this.mDelegate = delegate;
        this.year = year;
        this.month = month;
        this.mItemHeight = delegate.itemHeight;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int days = lead + new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (days + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            mItems.add(Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mLineCount = cells / 7;
    }

    boolean inMonth(Calendar calendar) {
        return calendar.getYear() == year && calendar.getMonth() == month;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - 2 * mDelegate.getCalendarPadding()) / 7;
    }
}
