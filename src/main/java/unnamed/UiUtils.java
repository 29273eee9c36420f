package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class UiUtils {

    /**
     * Turns a dp value into the sp value that gives the same pixel size, so text set in sp keeps
     * that size whatever the user's font scale is.
     */
    public static float dpToSp(Context context, double dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (float) (dpValue * metrics.density / metrics.scaledDensity);
    }
}
