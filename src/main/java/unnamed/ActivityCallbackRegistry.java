/*
 * Lets callers attach a callback to an activity class, run when an activity of that class is
 * created, and runs the splash routing task the first time any activity is created. register
 * stores each callback behind a WeakReference in a static map keyed by class name.
 * onActivityCreated looks up the created activity's runtime class name and invokes the callback if
 * it is still reachable. onActivityDestroyed drops that entry. The map and flag are static, so
 * every caller shares one registry.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ActivityCallbackRegistry implements Application.ActivityLifecycleCallbacks {

   public static final ActivityCallbackRegistry INSTANCE = new ActivityCallbackRegistry();

   /**
    * Keys must match Class.getName of the activity, since that is what onActivityCreated looks up;
    * registering the same key again replaces the earlier callback. Only a weak reference is held,
    * so a callback with no other strong reference can be collected first and is then skipped
    * without notice.
    */
   public static HashMap<String, WeakReference<Function1<Activity, Unit>>> activityListeners = new HashMap<>();

   /**
    * Set by the first onActivityCreated call, so openSplash runs once while this static stays
    * true.
    */
   public static boolean initialized;

   public final void register(String key, Function1<? super Activity, Unit> callback) {
      Intrinsics.checkNotNullParameter(key, "key");
      activityListeners.put(key, new WeakReference<>((Function1<Activity, Unit>) callback));
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (!initialized) {
         initialized = true;
         RouterInit.openSplash();
      }
      // Lookup uses the exact runtime class name, so a callback registered under a superclass name
      // does not fire for a subclass.
      WeakReference<Function1<Activity, Unit>> ref = activityListeners.get(((Object)activity).getClass().getName());
      if (ref != null) {
         Function1<Activity, Unit> callback = ref.get();
         if (callback != null) {
            callback.invoke(activity);
         }
      }
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Removal is by class name, so destroying one instance clears the callback for every later
      // activity of that class.
      activityListeners.remove(((Object)activity).getClass().getName());
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(bundle, "outState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
