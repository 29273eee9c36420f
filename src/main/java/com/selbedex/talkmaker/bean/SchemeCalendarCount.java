/*
 * Counts calendar items per day and turns each day's counts into marked Calendar entries.
 * countSchemes folds a list into a caller-owned map that holds one counter per day, and
 * getSchemeCalendar then builds a Calendar with up to two schemes from one counter. Calls can be
 * repeated on the same map to add more items, since existing counters are updated in place.
 */
package com.selbedex.talkmaker.bean;

import com.selbedex.talkmaker.R;
import com.haibin.calendarview.Calendar;

import java.util.List;
import java.util.Map;

import unnamed.AppHolder;

public class SchemeCalendarCount {
    public int count_yima = 0;
    public int count_other = 0;
    public int year;
    public int month;
    public int day;

    /**
     * Finds or creates the counter for the item's day and bumps one of its two counts.
     */
    private static void countScheme(Map<String, SchemeCalendarCount> map, CalendarListDtd item) {

        // Year, month and day are joined as decimal text with no separator: year 12, month 3, day
        // 4 give the key "1234".
        String key = item.getYear() + "" + item.getMonth() + "" + item.getDay();
        SchemeCalendarCount value = map.get(key);
        // A new counter starts with both counts at 0 and copies the day from the first item that
        // reaches it.
        if (value == null) {
            value = new SchemeCalendarCount();
            value.year = item.getYear();
            value.month = item.getMonth();
            value.day = item.getDay();
        }
        // Type 2 counts into count_yima and any other type into count_other, so each item adds
        // exactly 1 to one of them.
        if (2 == item.getType()) {
            value.count_yima++;
        } else {
            value.count_other++;
        }
        // Needed for the new-counter case; for an existing counter it stores the same object
        // again.
        map.put(key, value);
    }

    /**
     * The map is changed in place and nothing is returned; a null list throws on iteration.
     */
    public static void countSchemes(Map<String, SchemeCalendarCount> map, List<CalendarListDtd> list) {
        for (CalendarListDtd item : list) {
            countScheme(map, item);
        }
    }

    /**
     * Counts only matter as zero or not: a day with 3 type-2 items and none of other types gets
     * the type-2 scheme only.
     */
    public static Calendar getSchemeCalendar(SchemeCalendarCount item) {
        Calendar calendar = new Calendar();
        calendar.setYear(item.year);
        calendar.setMonth(item.month);
        calendar.setDay(item.day);
        if (item.count_yima > 0) {
            // Scheme 2 pairs with the yima counts and scheme 1 with the others, each labelled with
            // a string resource read through AppHolder.getString2.
            calendar.addScheme(2, 0xFFF14141, AppHolder.getString2(R.string.tr_yima));
        }
        if (item.count_other > 0) {
            calendar.addScheme(1, 0xFF5E77F0, AppHolder.getString2(R.string.calendar_record_title));
        }
        return calendar;
    }
}
