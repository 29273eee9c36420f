/*
 * Tracks the application's activities through the platform lifecycle callbacks and relays each
 * event to registered ActivityListener objects, adding app-level events on top. A single instance
 * is built by init and read through getInstance; the constructor registers it with the
 * Application. A count of started activities turns the first start into foreground and app-started
 * events, and the last stop into app-stopped and possibly background events. registerListener
 * moves additions onto the main thread, where lifecycle callbacks also arrive.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    public Application application;
    public final LinkedList<ActivityListener> listeners;
    public String mainActivityClassName;
    public boolean logEnabled;
    public boolean notifyForegroundChanges;
    /**
     * Null until init runs; getInstance returns it as is, so callers before init get null.
     */
    public static ActivityTracker2 instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActivityTracker2(@NonNull Application application, @NonNull String mainActivityClassName,
                            @NonNull boolean logEnabled,
                            boolean notifyForegroundChanges) {
        this.application = application;
        this.mainActivityClassName = mainActivityClassName;
        this.logEnabled = logEnabled;
        this.notifyForegroundChanges = notifyForegroundChanges;
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.application.registerActivityLifecycleCallbacks(this);
        listeners = new LinkedList<>();
    }

    public static ActivityTracker2 getInstance() {
        return instance;
    }

    /**
     * Creates the shared instance on the first call; later calls are ignored.
     */
    public static void init(Application application, @NonNull String mainActivityClassName,
                            boolean logEnabled,
                            boolean notifyForegroundChanges) {
        if (instance == null) {
            instance = new ActivityTracker2(application, mainActivityClassName, logEnabled,
                    notifyForegroundChanges);
        }
    }

    /**
     * Holds the value each saved-instance bundle receives under the key "timestamp"; a null value
     * is stored as null.
     */
    public static class TimestampHolder {
        public static String timestamp;
    }

    /**
     * Activities started but not yet stopped; 0 means none is visible.
     */
    public int startedActivityCount = 0;
    /**
     * Starts true, is cleared on the first start, and after the last stop is set from
     * ProcessHelper's check on the stopping activity.
     */
    public boolean isInBackground = true;

    public final boolean isMainThread() {
        // myLooper is null on a thread without a looper, so such a thread counts as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public final void addListener(ActivityListener activityListener) {
        // Duplicates, as judged by equals, are skipped, so a listener gets each event once.
        if (listeners != null && !listeners.contains(activityListener)) {
            listeners.add(activityListener);
        }
    }

    public void registerListener(final ActivityListener activityListener) {
        // Off the main thread the add is posted to the main looper, so it happens later and not
        // before this method returns.
        if (isMainThread()) {
            addListener(activityListener);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityTracker2.this.addListener(activityListener);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityListener activityListener : listeners) {
            activityListener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityListener activityListener : listeners) {
            activityListener.onActivityDestroyed(activity);
        }
        // TextUtils.equals is null-safe; every listener gets the plain destroy event before any
        // gets the main-activity event.
        if (TextUtils.equals(activity.getComponentName().getClassName(), mainActivityClassName)) {
            for (ActivityListener activityListener : listeners) {
                activityListener.onMainActivityDestroyed();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityListener activityListener : listeners) {
            activityListener.onActivityStarted(activity);
        }
        // The post-increment compares the old value, so only the 0-to-1 step fires; these events
        // are sent whatever notifyForegroundChanges holds. Example: start A (0 to 1, fires), start
        // B (1 to 2), stop A (2 to 1), stop B (1 to 0, stop path).
        if (startedActivityCount++ == 0) {
            isInBackground = false;
            for (ActivityListener activityListener : listeners) {
                activityListener.onForeground();
                activityListener.onAppStarted();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityListener activityListener : listeners) {
            activityListener.onActivityStopped(activity);
        }
        // The pre-decrement reaches 0 when the last started activity stops. isInBackground is
        // updated either way, but app-stopped and background events go out only when
        // notifyForegroundChanges is set.
        if (--startedActivityCount == 0) {
            isInBackground = ProcessHelper.getInstance().checkNoSubProcess(activity);
            if (notifyForegroundChanges) {
                for (ActivityListener activityListener : listeners) {
                    activityListener.onAppStopped();
                }
                if (isInBackground) {
                    for (ActivityListener activityListener : listeners) {
                        activityListener.onBackground();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityListener activityListener : listeners) {
            activityListener.onResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityListener activityListener : listeners) {
            activityListener.onPaused(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Puts TimestampHolder.timestamp into the bundle so it travels with the activity's saved
        // state.
        if (bundle != null) {
            bundle.putString("timestamp", TimestampHolder.timestamp);
        }
    }

    public static interface ActivityListener {
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        void onActivityDestroyed(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);

        void onResumed(Activity activity);

        void onPaused(Activity activity);

        void onBackground();

        void onAppStarted();

        void onAppStopped();

        void onMainActivityDestroyed();

        void onForeground();

        /**
         * Gives every callback an empty body, so a subclass overrides only the events it needs.
         */
        public class EmptyActivityListener implements ActivityListener {

            @Override
            public void onMainActivityDestroyed() {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onPaused(Activity activity) {
            }

            @Override
            public void onBackground() {
            }

            @Override
            public void onResumed(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onForeground() {
            }

            @Override
            public void onAppStarted() {
            }

            @Override
            public void onAppStopped() {
            }
        }
    }

}
