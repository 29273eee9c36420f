package com.selbedex.sdk.ui.drawble;

import android.content.Context;

/**
 * The sdk's spinning progress ring: AndroidX's CircularProgressDrawable under the member names the
 * sdk's callers use.
 */
public class CircularProgressDrawable extends androidx.swiperefreshlayout.widget.CircularProgressDrawable {

    public CircularProgressDrawable(Context context) {
        super(context);
    }

    /**
     * Size preset: {@link #LARGE} or {@link #DEFAULT}.
     */
    public void OooO0oo(int size) {
        setStyle(size);
    }

    /**
     * Width of the ring's stroke in pixels.
     */
    public void OooO0oO(float strokeWidth) {
        setStrokeWidth(strokeWidth);
    }

    /**
     * Colours the arc cycles through, one a turn.
     */
    public void OooO0Oo(int... colors) {
        setColorSchemeColors(colors);
    }
}
