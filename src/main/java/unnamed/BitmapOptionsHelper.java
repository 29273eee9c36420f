/*
 * Sets the preferred color space on bitmap decoding options before a decode.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsHelper {

    public static void setColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace){
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
