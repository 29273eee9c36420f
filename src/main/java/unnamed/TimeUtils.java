/*
 * Time helpers: formats a second count as a clock string, and compares two epoch-millisecond
 * instants by calendar day in the default time zone.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * 将秒转换为：小时:分:秒
     */
    public static String formatDuration(long lengthTotal){

        // 3725 seconds gives s = 5, m = 62 and h = 1, then m = 2, so the result is 01:02:05. 125
        // gives 02:05 because zero hours are dropped. Hours of 100 or more keep all their digits.
        long s = lengthTotal % 60;
        long m = lengthTotal / 60;
        long h = m / 60;
        m %= 60;
        String hStr = String.valueOf(h),mStr = String.valueOf(m),sStr = String.valueOf(s);
        if (h < 10) {
            hStr = "0" + String.valueOf(h);
        }
        if (m < 10) {
            mStr = "0" + String.valueOf(m);
        }
        if (s < 10) {
            sStr = "0" + String.valueOf(s);
        }

        if (TextUtils.equals(hStr, "00")) {
            return mStr + ":" + sStr;
        }

        return (hStr + ":" + mStr + ":" + sStr);
    }

    public static boolean isSameDay(Long day1,Long day2) {
        // Unboxing a null Long here throws NullPointerException.
        Date date1 = new Date(day1);
        Date date2 = new Date(day2);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

}
