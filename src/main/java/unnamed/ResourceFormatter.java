/*
 * Loads string resources and formats them, falling back instead of throwing: a null pattern, no
 * arguments or a bad format gives the pattern unchanged, and a missing resource gives its id as
 * text.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

import java.util.IllegalFormatException;

public final class ResourceFormatter {
    public static String format(@Nullable String str, Object... objArr) {
        if (str == null || objArr == null || objArr.length <= 0) {
            return str;
        }
        try {
            return String.format(str, objArr);
        } catch (IllegalFormatException e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String getString(@StringRes int i) {
        // The null argument array makes format return the raw string untouched.
        return getFormattedString(i, (Object[]) null);
    }

    public static String getFormattedString(@StringRes int i, Object... objArr) {
        try {
            return format(Utils.getApp().getString(i), objArr);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // For example, an unknown id 2131689500 yields "2131689500".
            return String.valueOf(i);
        }
    }
}
