/*
 * Static helpers that find the top Activity, trying the tracker's reference first and falling back
 * to its direct lookup, and check whether an Activity can still be used.
 */
package unnamed;

import android.app.Activity;

public class ActivityHelper {

    // 获取当前栈顶Activity
    public static Activity getCurrentActivity() {
        Activity current = ActivityTracker.getInstance().getTopActivityRef();
        if (current == null) {
            current = ActivityTracker.getInstance().getTopActivity();
        }

        return current;
    }

    // 检查Activity是否有效
    public static boolean isActivityAlive(Activity activity) {
        // Null, finishing and destroyed all count as not alive.
        return !(activity == null || activity.isFinishing() || activity.isDestroyed());
    }

}
