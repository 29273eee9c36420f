// Stands in for CalendarView's CalendarView: a week bar over month grids that page by month, with scheme marks and selection callbacks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.Map;

/**
 * Pages from January 1971 to December 2055 and opens on the current month with today selected.
 * Paging to another month selects today there, or the month's first day, and reports the month
 * change and then the selection (not a click). Tapping a day selects it (a click); a day of a
 * neighbouring month also pages there.
 */
public class CalendarView extends LinearLayout {

    /**
     * Selection listener: onCalendarSelect gets each selected day, onCalendarOutOfRange a tapped
     * day outside the range.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Month change listener: the year and month (1 to 12) paged to.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final CalendarViewDelegate delegate;
    private final ViewPager monthPager;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        delegate = new CalendarViewDelegate(this, today, itemHeight);

        LinearLayout weekBar = new LinearLayout(context);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int d = java.util.Calendar.SUNDAY; d <= java.util.Calendar.SATURDAY; d++) {
            TextView label = new TextView(context);
            label.setText(weekdays[d]);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF999999);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(label, new LayoutParams(0, itemHeight * 2 / 3, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthPager = new ViewPager(context);
        monthPager.setId(View.generateViewId());
        monthPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (CalendarViewDelegate.MAX_YEAR - CalendarViewDelegate.MIN_YEAR + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView view = new MonthView(getContext(), delegate, yearAt(position), monthAt(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        monthPager.setCurrentItem(indexOf(today), false);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthPaged(yearAt(position), monthAt(position));
            }
        });
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
    }

    private static int yearAt(int position) {
        return CalendarViewDelegate.MIN_YEAR + position / 12;
    }

    private static int monthAt(int position) {
        return position % 12 + 1;
    }

    private static int indexOf(Calendar calendar) {
        return (calendar.getYear() - CalendarViewDelegate.MIN_YEAR) * 12 + calendar.getMonth() - 1;
    }

    private void onMonthPaged(int year, int month) {
        Calendar selected = delegate.selected;
        boolean reselect = selected.getYear() != year || selected.getMonth() != month;
        if (reselect) {
            delegate.selected = delegate.today.getYear() == year && delegate.today.getMonth() == month
                    ? delegate.today : Calendar.of(year, month, 1);
        }
        refresh();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (reselect && selectListener != null) {
            selectListener.onCalendarSelect(delegate.selected, false);
        }
    }

    void onDayClicked(Calendar calendar) {
        int index = indexOf(calendar);
        if (index < 0 || index >= monthPager.getAdapter().getCount()) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        delegate.selected = calendar;
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
        if (index != monthPager.getCurrentItem()) {
            monthPager.setCurrentItem(index, true);
        }
    }

    private void refresh() {
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            monthPager.getChildAt(i).invalidate();
        }
    }

    /**
     * The days to mark, keyed by Calendar.toString(); each value's schemes are drawn on its day.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        delegate.schemes = schemes;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public int getCurYear() {
        return delegate.today.getYear();
    }

    public int getCurMonth() {
        return delegate.today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return delegate.selected;
    }

    public ViewPager getMonthViewPager() {
        return monthPager;
    }

    /**
     * Goes back to the current month and selects today.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        delegate.selected = delegate.today;
        refresh();
        monthPager.setCurrentItem(indexOf(delegate.today), smoothScroll);
        if (selectListener != null) {
            selectListener.onCalendarSelect(delegate.today, false);
        }
    }
}
