/*
 * Holds one process-wide tracker that reports a top activity, either from a weak reference or from
 * the last entry of an activity list; both fields stay null until other code fills them.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityTracker {
    public List<Activity> activityStack;
    public WeakReference<Activity> topActivityRef;
    public final String tag = getClass().getSimpleName();
    public static volatile ActivityTracker instance = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock stops two threads from each creating one.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    @Nullable
    public Activity getTopActivityRef() {
        WeakReference<Activity> weakReference = this.topActivityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Nullable
    public Activity getTopActivity() {
        List<Activity> list = this.activityStack;
        if (list == null) {
            return null;
        }
        if (list.size() > 0) {
            return this.activityStack.get(this.activityStack.size() - 1);
        }
        return null;
    }
}
