package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl;

/**
 * Representation of coroutine info to be dumped.
 */
public final class CoroutineDebugInfo {

    /**
     * A coroutine's state.
     */
    public final String state;

    /**
     * The context of the coroutine.
     */
    public final CoroutineContext context;

    /**
     * The thread that this coroutine was last observed on.
     */
    public final Thread lastObservedThread;

    /**
     * The sequence number of the coroutine.
     */
    public final long sequenceNumber;

    /**
     * Always null.
     */
    public final CallerFrame parentFrame;

    /**
     * The stacktrace collected when this coroutine was created.
     */
    public final List<StackTraceElement> creationStackTrace;

    /**
     * The last observed frame of the coroutine.
     */
    public final CallerFrame lastObservedFrame;

    /**
     * The snapshot of the stacktrace of the continuation that this coroutine represents,
     * taken on the coroutine's last suspension point.
     */
    public final List<StackTraceElement> observedStackTrace;

    /**
     * Every value is read once here, and the final fields are never refreshed from
     * debugCoroutineInfoImpl.
     */
    public CoroutineDebugInfo(final DebugCoroutineInfoImpl debugCoroutineInfoImpl,
                              final CoroutineContext context) {
        // The context comes from the caller and is not read from debugCoroutineInfoImpl.
        this.context = context;
        // the result is not kept
        debugCoroutineInfoImpl.getCreationStackBottom$kotlinx_coroutines_core();
        this.parentFrame = null; // PARENT FRAME IS LOST
        this.sequenceNumber = debugCoroutineInfoImpl.sequenceNumber;
        this.creationStackTrace = debugCoroutineInfoImpl.getCreationStackTrace();
        this.state = debugCoroutineInfoImpl.getState$kotlinx_coroutines_core();
        // Read straight from a field rather than through an accessor, unlike the other values.
        this.lastObservedThread = debugCoroutineInfoImpl.lastObservedThread;
        this.lastObservedFrame = debugCoroutineInfoImpl.getLastObservedFrame$kotlinx_coroutines_core();
        this.observedStackTrace = debugCoroutineInfoImpl.lastObservedStackTrace$kotlinx_coroutines_core();
    }
}
