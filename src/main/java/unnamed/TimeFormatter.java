/*
 * Turns epoch milliseconds into display strings whose patterns come from string resources via
 * AppHolder. In the branching formatters, a mode i of 1 selects a date-only form and any other
 * value adds the time. The time pattern is the 24-hour one when the device uses that setting, and
 * in 12-hour mode it is an AM or a PM pattern. formatSmart compares a timestamp with now and
 * chooses among today, yesterday, same-week, same-year and full-date forms, while formatAgo gives
 * a relative phrase from the elapsed time.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import com.selbedex.sdk.utils.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeFormatter {
    /**
     * Mode 1 gives only the weekday name ("E"); otherwise 24-hour and AM times share the ehm1
     * pattern and PM times use ehm2.
     */
    public static String formatWeekOrTime(int i, Calendar calendar, Context context) {
        SimpleDateFormat simpleDateFormat;
        if (i == 1) {
            simpleDateFormat = new SimpleDateFormat("E");
        } else if (is24Hour(context)) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ehm1));
        } else if (calendar.get(9) == 0) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ehm1));
        } else {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ehm2));
        }
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Formats with a caller-supplied pattern in the default locale.
     */
    public static String formatTime(long j, String str) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        return new SimpleDateFormat(str, Locale.getDefault()).format(instance.getTime());
    }

    public static String formatDate(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        return new SimpleDateFormat(AppHolder.getString2(R.string.base_time_dd)).format(instance.getTime());
    }

    // Calendar fields: 1 year, 3 week of year, 5 day of month, 6 day of year, 9 AM/PM; weeks start on Monday (2).
    public static String formatSmart(long j, int i, Context context) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        // Setting Monday as the week start on both calendars keeps the week-of-year comparison
        // below consistent.
        instance.setFirstDayOfWeek(2);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        now.setFirstDayOfWeek(2);
        if (now.get(1) == instance.get(1)) {
            // Same day: only the time is shown, whatever the mode.
            if (now.get(6) == instance.get(6)) {
                SimpleDateFormat simpleDateFormat;
                if (is24Hour(context)) {
                    simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_hm));
                } else if (instance.get(9) == 0) {
                    simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_hm1));
                } else {
                    simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_hm2));
                }
                return simpleDateFormat.format(instance.getTime());
            }
            // Days of the year that are one apart within the same year mean yesterday, for example
            // day 45 now and day 44 for the timestamp.
            if (now.get(6) - instance.get(6) == 1) {
                return formatYesterdayTime(i, instance, context);
            }
            if (now.get(3) == instance.get(3)) {
                return formatWeekOrTime(i, instance, context);
            }
            // Earlier in the same year but in another week: month and day.
            return formatMonthDayTime(i, instance, context);
        }
        // The timestamp is in the previous calendar year, so the day of the year is shifted by
        // that year's length to detect yesterday across New Year.
        if (now.get(1) - instance.get(1) == 1) {
            // Leap year: the previous year has 366 days
            if (instance.get(1) % 4 == 0 && instance.get(1) % 100 != 0 || instance.get(1) % 400 == 0) {
                // Dec 31 of a leap year is day 366, so on Jan 1 (day 1) the sum 1+366-366 = 1
                // selects yesterday.
                if (now.get(6) + 366 - instance.get(6) == 1) {
                    return formatYesterdayTime(i, instance, context);
                }
                // 691200000 ms is eight days; the weekday form also needs an equal day of month.
                if (now.getTimeInMillis() - instance.getTimeInMillis() < 691200000L
                        && now.get(5) == instance.get(5)) {
                    return formatWeekOrTime(i, instance, context);
                }
                return formatYearMonthDayTime(i, instance, context);
            }
            // In the non-leap case Dec 31 is day 365, so Jan 1 gives 1+365-365 = 1.
            if (now.get(6) + 365 - instance.get(6) == 1) {
                return formatYesterdayTime(i, instance, context);
            }
            if (now.getTimeInMillis() - instance.getTimeInMillis() < 691200000L
                    && now.get(5) == instance.get(5)) {
                return formatWeekOrTime(i, instance, context);
            }
            return formatYearMonthDayTime(i, instance, context);
        }
        // Any other year difference, two or more years back or a future year, shows the full date.
        return formatYearMonthDayTime(i, instance, context);
    }

    public static String formatAgo(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(System.currentTimeMillis());
        long currentTimeMillis = System.currentTimeMillis() - j;
        // Thresholds in ms: 172800000 is two days, 86400000 one day, 3600000 one hour and 60000
        // one minute; at two days or more the full date is shown.
        if (currentTimeMillis >= 172800000) {
            return new SimpleDateFormat(AppHolder.getString2(R.string.base_time_yymd)).format(instance.getTime());
        }
        if (currentTimeMillis >= 86400000) {
            return AppHolder.getString2(R.string.base_time_yes);
        }
        if (currentTimeMillis >= 3600000 && currentTimeMillis < 86400000) {
            // Whole hours, rounded down: 5400000 ms (90 minutes) gives 1.
            return AppHolder.getFormattedString(R.string.base_time_h_ago, Long.valueOf(currentTimeMillis / 3600000));
        }
        if (currentTimeMillis >= 60000L && currentTimeMillis < 3600000) {
            return AppHolder.getFormattedString(R.string.base_time_m_ago, Long.valueOf(currentTimeMillis / 60000L));
        }
        // Under a minute, including negative differences from future timestamps.
        return AppHolder.getString2(R.string.base_time_gg);
    }

    /**
     * Mode 1 gives month and day only; otherwise a 24-hour, AM or PM month-day-time pattern is
     * used.
     */
    public static String formatMonthDayTime(int i, Calendar calendar, Context context) {
        SimpleDateFormat simpleDateFormat;
        if (i == 1) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_md));
        } else if (is24Hour(context)) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_md_hm));
        } else if (calendar.get(9) == 0) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_md_e_hm1));
        } else {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_md_e_hm2));
        }
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Any exception from the system query is treated as 24-hour.
     */
    public static boolean is24Hour(Context context) {
        try {
            return DateFormat.is24HourFormat(context);
        } catch (Exception unused) {
            return true;
        }
    }

    /**
     * Same mode and AM/PM choice as formatMonthDayTime, with year-month-day patterns.
     */
    public static String formatYearMonthDayTime(int i, Calendar calendar, Context context) {
        SimpleDateFormat simpleDateFormat;
        if (i == 1) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_yymd));
        } else if (is24Hour(context)) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ymdhm));
        } else if (calendar.get(9) == 0) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ymdhm1));
        } else {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ymdhm2));
        }
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Mode 1 returns the bare base_time_yes string; otherwise the formatted time is inserted into
     * base_time_yes_time.
     */
    public static String formatYesterdayTime(int i, Calendar calendar, Context context) {
        SimpleDateFormat simpleDateFormat;
        if (i == 1) {
            return AppHolder.getString2(R.string.base_time_yes);
        }
        if (is24Hour(context)) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_hm));
        } else if (calendar.get(9) == 0) {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_hm1));
        } else {
            simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_hm2));
        }
        return AppHolder.getFormattedString(R.string.base_time_yes_time, simpleDateFormat.format(calendar.getTime()));
    }
}
