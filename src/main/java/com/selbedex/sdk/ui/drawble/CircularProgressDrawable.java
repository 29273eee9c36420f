package com.selbedex.sdk.ui.drawble;

import android.content.Context;

/**
 * The sdk's spinning progress ring: AndroidX's CircularProgressDrawable under the sdk's package;
 * callers use its own setters (setStyle, setStrokeWidth, setColorSchemeColors).
 */
public class CircularProgressDrawable extends androidx.swiperefreshlayout.widget.CircularProgressDrawable {

    public CircularProgressDrawable(Context context) {
        super(context);
    }
}
