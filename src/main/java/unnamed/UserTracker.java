package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers per-device notices the user has already seen.
 */
public class UserTracker {
    public static final UserTracker INSTANCE = new UserTracker();

    public static UserTracker getInstance() {
        return INSTANCE;
    }

    public final SharedPreferences prefs() {
        return AppHolder.getContext().getSharedPreferences("user_tracker", Context.MODE_PRIVATE);
    }

    /**
     * The accompany notice stands until it is marked read.
     */
    public boolean hasAccompanyNotice() {
        return !prefs().getBoolean("accompanyNoticeRead", false);
    }

    public void setAccompanyNoticeRead(boolean read) {
        prefs().edit().putBoolean("accompanyNoticeRead", read).apply();
    }
}
