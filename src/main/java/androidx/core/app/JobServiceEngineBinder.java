/*
 * Exposes the binder of a JobIntentService engine to code outside that class.
 */
package androidx.core.app;

import android.os.IBinder;

public final class JobServiceEngineBinder {

    public static IBinder getBinder(JobIntentService.JobServiceEngineImpl engine) {
        return engine.getBinder();
    }

}
