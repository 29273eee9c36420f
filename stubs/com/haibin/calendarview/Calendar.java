// Stands in for CalendarView's Calendar: one day, with the scheme marks shown on it.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void addScheme(int type, int color, String scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(new Scheme(type, color, scheme));
    }

    List<Scheme> getSchemes() {
        return schemes;
    }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    /**
     * yyyyMMdd, the key of a day's marks in the map given to CalendarView.setSchemeDate.
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }

    static final class Scheme implements Serializable {
        final int type;
        final int color;
        final String scheme;

        Scheme(int type, int color, String scheme) {
            this.type = type;
            this.color = color;
            this.scheme = scheme;
        }
    }
}
