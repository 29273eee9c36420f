package unnamed;

import android.app.Activity;

/**
 * Lets the open screens react to a logout.
 */
public class ActivityStackManager {
    public static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Closes the screen the logout was made from; the restarted app opens on its start screen.
     */
    public void onLogout(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
