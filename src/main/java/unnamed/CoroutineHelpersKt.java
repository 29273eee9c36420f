package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

// Static entry points that delegate to CoroutineHelpersImpl.
public final class CoroutineHelpersKt {
    /**
     * Each method forwards its arguments unchanged, so behaviour on null or cancelled input is
     * decided by CoroutineHelpersImpl.
     */
    public static final Job getJob(Job2 job2) {
        return CoroutineHelpersImpl.getJob(job2);
    }

    /**
     * The int and Object arguments are passed through untouched; this class gives them no meaning.
     */
    public static Job getJob$default(Job2 job2, int i, Object obj) {
        return CoroutineHelpersImpl.getJob$default(job2, i, obj);
    }

    public static final void cancelContext(CoroutineContext coroutineContext, CancellationException cancellationException) {
        CoroutineHelpersImpl.cancelContext(coroutineContext, cancellationException);
    }

    public static void cancelContext$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        CoroutineHelpersImpl.cancelContext$default(coroutineContext, cancellationException, i, obj);
    }

    public static final void ensureActive(Job2 job2) {
        CoroutineHelpersImpl.ensureActive(job2);
    }

    public static final DisposableHandle attachChild(Job2 job2, DisposableHandle disposableHandle) {
        return CoroutineHelpersImpl.attachChild(job2, disposableHandle);
    }

    /**
     * Overload taking a context instead of a Job2; it delegates the same way.
     */
    public static final void ensureActive(CoroutineContext coroutineContext) {
        CoroutineHelpersImpl.ensureActive(coroutineContext);
    }

    public static final Job2 getJob(CoroutineContext coroutineContext) {
        return CoroutineHelpersImpl.getJob(coroutineContext);
    }
}
