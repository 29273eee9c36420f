package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public class WindowUtils {

    /**
     * Sets the status bar style for a window.
     *
     * @param window The Activity's window
     * @param color Status bar background color (0 = transparent)
     * @param isLightText Use dark icons (true) or light icons (false)
     */
    public static void applyStatusBar(Window window, int color, boolean isLightText) {
        // A null window is ignored silently.
        if (window == null) return;

        // 1. Drop translucency and let the window draw the system bar backgrounds
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Translucent status must be off and bar backgrounds drawn, or setStatusBarColor has no
        // visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 2. Set the status bar color
        window.setStatusBarColor(color);

        // 3. Lay out behind the status bar; LIGHT_STATUS_BAR gives dark icons
        int flags = isLightText
                ? (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                : (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // This replaces every system UI flag on the decor view. Layout-fullscreen draws content
        // beneath the status bar, so layouts need their own top inset.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Convenience method to toggle status bar icon color quickly.
     *
     * @param window The target window
     * @param isLightText true for dark icons (for light backgrounds), false for light icons
     */
    public static void setLightStatusBar(@Nullable Window window, boolean isLightText) {
        applyStatusBar(window, Color.TRANSPARENT, isLightText);
    }
}
