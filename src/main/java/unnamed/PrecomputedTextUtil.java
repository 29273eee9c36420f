/*
 * Creates PrecomputedText.Params builders from a TextPaint; PrecomputedText needs API level 28.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextUtil {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
