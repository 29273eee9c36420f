package com.selbedex.sdk.ui.drawble;

import android.content.Context;

/**
 * The sdk's spinning progress ring: AndroidX's CircularProgressDrawable, its setters passed straight
 * through.
 */
public class CircularProgressDrawable extends androidx.swiperefreshlayout.widget.CircularProgressDrawable {

    public CircularProgressDrawable(Context context) {
        super(context);
    }

    /**
     * Size preset: {@link #LARGE} or {@link #DEFAULT}.
     */
    public void setStyle(int size) {
        super.setStyle(size);
    }

    /**
     * Width of the ring's stroke in pixels.
     */
    public void setStrokeWidth(float strokeWidth) {
        super.setStrokeWidth(strokeWidth);
    }

    /**
     * Colours the arc cycles through, one a turn.
     */
    public void setColorSchemeColors(int... colors) {
        super.setColorSchemeColors(colors);
    }
}
