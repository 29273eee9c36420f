/*
 * Converts density-independent pixels to pixels using the system display metrics; the int variant
 * truncates the float result toward zero.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {

    public static final float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    public static final int dpToPxInt(int dpValue) {
        return (int)DimensionUtils.dpToPx(dpValue);
    }

}
