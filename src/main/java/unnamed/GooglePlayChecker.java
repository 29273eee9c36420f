/*
 * Each method compares AppConfig2.stringTwo with one literal, so a null value makes both return
 * false.
 */
package unnamed;

import android.text.TextUtils;

public class GooglePlayChecker {
    public static boolean isGooglePlay() {
        return TextUtils.equals("gp", AppConfig2.stringTwo);
    }

    public static boolean isVivo() {
        return TextUtils.equals("vivo", AppConfig2.stringTwo);
    }
}
