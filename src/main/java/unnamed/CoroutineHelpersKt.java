package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// Static entry points that delegate to kotlinx.coroutines.JobKt.
public final class CoroutineHelpersKt {
    /**
     * Each method forwards its arguments unchanged, so behaviour on null or cancelled input is
     * decided by JobKt.
     */
    public static final CompletableJob getJob(Job job2) {
        return JobKt.Job(job2);
    }

    /**
     * The int and Object arguments are passed through untouched; this class gives them no meaning.
     */
    public static CompletableJob getJob$default(Job job2, int i, Object obj) {
        return JobKt.Job((i & 1) != 0 ? null : job2);
    }

    public static final void cancelContext(CoroutineContext coroutineContext, CancellationException cancellationException) {
        JobKt.cancel(coroutineContext, cancellationException);
    }

    public static void cancelContext$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        JobKt.cancel(coroutineContext, (i & 1) != 0 ? null : cancellationException);
    }

    public static final void ensureActive(Job job2) {
        JobKt.ensureActive(job2);
    }

    public static final DisposableHandle attachChild(Job job2, DisposableHandle disposableHandle) {
        return JobKt.disposeOnCompletion(job2, disposableHandle);
    }

    /**
     * Overload taking a context instead of a Job; it delegates the same way.
     */
    public static final void ensureActive(CoroutineContext coroutineContext) {
        JobKt.ensureActive(coroutineContext);
    }

    public static final Job getJob(CoroutineContext coroutineContext) {
        return JobKt.getJob(coroutineContext);
    }
}
