/*
 * Puts the given text on the system clipboard as a plain-text clip labelled with the app's package
 * name.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.blankj.utilcode.util.Utils;

public final class ClipboardUtil {
    public static void copyToClipboard(CharSequence charSequence) {
        ((ClipboardManager) Utils.getApp().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), charSequence));
    }
}
