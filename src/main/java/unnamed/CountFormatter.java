/*
 * Counts below 100000 print as plain integers. Larger ones are divided by 10000, shown with at
 * most one decimal, and inserted into a string resource.
 */
package unnamed;

import com.selbedex.talkmaker.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CountFormatter {
    public static String formatCount(int count) {
        NumberFormat format = new DecimalFormat("0.#");
        if (count < 100000) {
            return "" + count;
        }
        // e.g. 123456 gives 12.3456, formatted as "12.3", and 200000 gives "20".
        return AppHolder.getFormattedString(R.string.str_auto_1218, new Object[]{format.format(count / 10000.0d)});
    }
}
