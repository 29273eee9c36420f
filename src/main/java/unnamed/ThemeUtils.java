/*
 * Applies and queries night mode, which these helpers honour only on Android Q or later.
 * applyNightMode pushes a chosen mode into an AppCompatDelegate, and applyUiMode pushes one into a
 * Resources configuration. toDarkResourceName uses the global default night mode to pick the dark
 * variant of a resource name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

public class ThemeUtils {

    public static void applyNightMode(AppCompatDelegate delegate, int nightMode) {
        // Only an explicit MODE_NIGHT_NO is applied; any other mode leaves the delegate untouched.
        boolean isDayModeRequested = isAndroidQOrLater() && nightMode == AppCompatDelegate.MODE_NIGHT_NO;
        if (isDayModeRequested) {
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public static String toDarkResourceName(@Nullable String themeLocation) {
        return appendDarkSuffix(themeLocation, isNightModeEnabled());
    }

    public static String appendDarkSuffix(@Nullable String themeLocation,boolean isNightModeEnabled) {
        if (!isNightModeEnabled) {
            return themeLocation;
        }

        if (themeLocation != null && !themeLocation.isEmpty()) {
            // Uses the last dot, so "theme.json" becomes "theme_dark.json", "a.b.json" becomes
            // "a.b_dark.json" and "theme" becomes "theme_dark"; null or empty names pass through
            // unchanged.
            int extensionIdx = themeLocation.lastIndexOf('.');
            if (extensionIdx == -1) {
                themeLocation += "_dark";
            } else {
                themeLocation = themeLocation.substring(0, extensionIdx) + "_dark" + themeLocation.substring(extensionIdx);
            }
        }

        return themeLocation;
    }

    public static boolean isNightModeEnabled() {
        // MODE_NIGHT_FOLLOW_SYSTEM and every other mode count as not enabled.
        return isAndroidQOrLater() && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    public static void applyUiMode(Resources res, int nightMode, boolean isSystemNightModeOn) {
        if (!isAndroidQOrLater()) {
            // not supported
            return;
        }
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        Configuration conf = new Configuration(res.getConfiguration());

        int lastUiMode = conf.uiMode;
        // The night bits are cleared first so that exactly one of YES or NO is OR-ed back in: mode
        // 0 follows isSystemNightModeOn, 1 forces day, and anything else forces night.
        conf.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case 0:
                if (isSystemNightModeOn) {
                    conf.uiMode |= Configuration.UI_MODE_NIGHT_YES;
                } else {
                    conf.uiMode |= Configuration.UI_MODE_NIGHT_NO;
                }
                break;
            case 1:
                conf.uiMode |= Configuration.UI_MODE_NIGHT_NO;
                break;
            default:
                conf.uiMode |= Configuration.UI_MODE_NIGHT_YES;
                break;
        }
        // Comparing with the saved value skips updateConfiguration when nothing changed.
        if (conf.uiMode == lastUiMode) {
            return;
        }
        res.updateConfiguration(conf, displayMetrics);
    }

    @SuppressLint("AnnotateVersionCheck")
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
