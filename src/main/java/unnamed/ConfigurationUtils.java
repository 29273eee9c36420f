/*
 * Writes the given color mode straight into an Android Configuration.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationUtils {
    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }
}
