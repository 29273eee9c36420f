// Stands in for DateTimePicker's DateTimePicker: wheels for year, month, day, hour, minute and second within a range, giving the picked time in millis.
package com.loper7.date_time_picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Display types: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second; only the given ones show,
 * the others keep the default time's values. Each wheel is limited so that the picked time stays
 * between the minimum and the maximum.
 */
public class DateTimePicker extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final TextView[] labels = new TextView[FIELDS.length];
    private final Calendar value = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        value.set(Calendar.MILLISECOND, 0);
        min.clear();
        min.set(1900, Calendar.JANUARY, 1);
        max.clear();
        max.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int day = value.get(Calendar.DAY_OF_MONTH);
                value.set(Calendar.DAY_OF_MONTH, 1);
                value.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                refresh();
            });
            TextView label = new TextView(context);
            wheels[i] = wheel;
            labels[i] = label;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setDisplayType(new int[]{0, 1, 2, 3, 4, 5});
        refresh();
    }

    // Keeps the value in range and sets each wheel's bounds: a wheel is bounded by the minimum's
    // (maximum's) field only while all the fields above it equal the minimum's (maximum's).
    private void refresh() {
        if (value.before(min)) value.setTimeInMillis(min.getTimeInMillis());
        if (value.after(max)) value.setTimeInMillis(max.getTimeInMillis());
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int f = FIELDS[i];
            int shift = f == Calendar.MONTH ? 1 : 0;
            int lo = (atMin ? min.get(f) : value.getActualMinimum(f)) + shift;
            int hi = (atMax ? max.get(f) : value.getActualMaximum(f)) + shift;
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(hi, 0));
            wheel.setMinValue(lo);
            wheel.setValue(value.get(f) + shift);
            atMin = atMin && value.get(f) == min.get(f);
            atMax = atMax && value.get(f) == max.get(f);
        }
    }

    public void setThemeColor(int color) {
        for (int i = 0; i < FIELDS.length; i++) {
            labels[i].setTextColor(color);
            if (Build.VERSION.SDK_INT >= 29) {
                wheels[i].setTextColor(color);
            }
        }
    }

    public void setMinMillisecond(long millis) {
        min.setTimeInMillis(millis);
        refresh();
    }

    public void setMaxMillisecond(long millis) {
        max.setTimeInMillis(millis);
        refresh();
    }

    public void setDefaultMillisecond(long millis) {
        value.setTimeInMillis(millis);
        value.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(wrap);
        }
    }

    public void setLabelText(String year, String month, String day, String hour, String min, String second) {
        String[] texts = {year, month, day, hour, min, second};
        for (int i = 0; i < FIELDS.length; i++) {
            labels[i].setText(texts[i]);
        }
    }

    public void setDisplayType(int[] types) {
        for (int i = 0; i < FIELDS.length; i++) {
            boolean shown = false;
            for (int t : types) {
                shown |= t == i;
            }
            wheels[i].setVisibility(shown ? VISIBLE : GONE);
            labels[i].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public long getMillisecond() {
        return value.getTimeInMillis();
    }
}
