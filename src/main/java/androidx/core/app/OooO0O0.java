package androidx.core.app;

import android.os.IBinder;

public final class OooO0O0 {

    /**
     * Static accessor that hands back the binder a JobIntentService engine exposes to the system.
     */
    public static IBinder OooO00o(JobIntentService.JobServiceEngineImpl engine) {
        return engine.getBinder();
    }

}
