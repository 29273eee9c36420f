/*
 * Creates a WindowInsetsAnimation for the given inset type mask, interpolator and duration in
 * milliseconds. It needs an Android version that provides WindowInsetsAnimation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimations {
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        WindowInsetsAnimation windowInsetsAnimation;
        windowInsetsAnimation = new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
        return windowInsetsAnimation;
    }
}
