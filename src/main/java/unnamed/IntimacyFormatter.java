/*
 * Formats a count for display: non-positive values as "0", up to 999 as they are, and larger
 * values in thousands.
 */
package unnamed;

import com.selbedex.sdk.utils.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class IntimacyFormatter {
    public static String formatCount(int count) {
        if (count <= 0) {
            return "0";
        }
        if (count > 999) {
            // Truncates to one decimal, so 1999 becomes 1.9 before the resource suffix is added.
            return new BigDecimal(count).movePointLeft(3).setScale(1, RoundingMode.DOWN) + AppHolder.getString2(R.string.base_num_k1);
        }
        return String.valueOf(count);
    }
}
