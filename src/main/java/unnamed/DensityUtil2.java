/*
 * Converts dp to whole pixels using the system display density.
 */
package unnamed;

import android.content.res.Resources;

/**
 * 密度工具类
 */
public final class DensityUtil2 {

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

}
