/*
 * Converts dp to pixels using display density and rounds half up: 10 dp at density 2.75 gives
 * (int)(27.5 + 0.5) = 28.
 */
package unnamed;

import android.content.Context;

public final class DisplayUtils {
    public static int dpToPx(Context context, double d) {
        double density = context.getResources().getDisplayMetrics().density;
        return (int) ((d * density) + 0.5d);
    }
}
