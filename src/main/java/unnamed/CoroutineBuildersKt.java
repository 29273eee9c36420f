/*
 * Starts suspend blocks at once on the calling thread rather than dispatching them first. The run
 * methods give the block an intercepted form of the caller's continuation, inside that
 * continuation's thread context, and resume it themselves with the result or failure. The
 * startUndispatched methods use a ScopeCoroutine as the block's continuation, complete it through
 * makeCompletingOnce and return the unboxed value or the suspension marker, throwing an
 * exceptional outcome. The IgnoreTimeout variant differs only in letting the coroutine's own
 * timeout pass.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class CoroutineBuildersKt {
    /**
     * If the block finishes without suspending, its return value is delivered right away; if it
     * suspends, the block is left to resume the continuation later, so this method resumes
     * nothing.
     */
    public static final <T> void runCoroutine(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation) {
        Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
        Object invoke;
        try {
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            try {
                invoke = ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function1, 1)).invoke(intercepted);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable th) {
            // A throw from the block, or from installing or restoring the context, becomes a
            // failed Result, so callers see it through the continuation rather than as an
            // exception.
            intercepted.resumeWith(ResultKt.createFailure(th));
            return;
        }
        // Only the suspension marker is held back; any other value, null included, resumes the
        // continuation straight away.
        if (invoke != CoroutineIntrinsics.getCoroutineSuspended()) {
            intercepted.resumeWith(invoke);
        }
    }

    /**
     * Same steps as runCoroutine, with r passed to the block as its receiver ahead of the
     * continuation.
     */
    public static final <R, T> void runCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> suspendBlock, R r, Continuation<? super T> continuation) {
        Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
        Object invoke;
        try {
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            try {
                invoke = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendBlock, 2)).invoke(r, intercepted);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable th) {
            intercepted.resumeWith(ResultKt.createFailure(th));
            return;
        }
        if (invoke != CoroutineIntrinsics.getCoroutineSuspended()) {
            intercepted.resumeWith(invoke);
        }
    }

    public static final <T, R> Object startUndispatchedOrReturn(ScopeCoroutine<? super T> coroutine, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> suspendBlock) {
        try {
            Object invoke;
            try {
                invoke = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendBlock, 2)).invoke(r, coroutine);
            } catch (Throwable th) {
                // Recorded as an unhandled exceptional state so it goes through the same
                // completion path as a normal return.
                invoke = new CompletedExceptionally(th, false);
            }
            Object result;
            if (invoke == CoroutineIntrinsics.getCoroutineSuspended()) {
                result = CoroutineIntrinsics.getCoroutineSuspended();
            } else {
                // Moves the coroutine toward completion with the block's outcome; for example, a
                // block returning 42 with no live children gives a final state that unboxState
                // turns back into 42.
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(invoke);
                // Children that are still running keep the coroutine open, so the caller gets the
                // suspension marker and the result arrives later through the coroutine.
                if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    result = CoroutineIntrinsics.getCoroutineSuspended();
                } else {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    result = JobSupportKt.unboxState(state);
                }
            }
            return result;
        } catch (Throwable th2) {
            // Every throwable, including the cause thrown above, leaves unchanged; rethrow only
            // keeps it clear of checked-exception rules.
            throw rethrow(th2);
        }
    }

    public static final <T, R> Object startUndispatchedOrReturnIgnoreTimeout(ScopeCoroutine<? super T> coroutine, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> suspendBlock) {
        try {
            Object invoke;
            try {
                invoke = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendBlock, 2)).invoke(r, coroutine);
            } catch (Throwable th) {
                invoke = new CompletedExceptionally(th, false);
            }
            if (invoke == CoroutineIntrinsics.getCoroutineSuspended()) {
                invoke = CoroutineIntrinsics.getCoroutineSuspended();
            } else {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(invoke);
                if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    invoke = CoroutineIntrinsics.getCoroutineSuspended();
                } else if (state instanceof CompletedExceptionally) {
                    Throwable cause = ((CompletedExceptionally) state).cause;
                    // only a timeout of this very coroutine is ignored
                    if (!(cause instanceof TimeoutCancellationException) || ((TimeoutCancellationException) cause).coroutine != coroutine) {
                        throw cause;
                    }
                    // Here the coroutine's own timeout is swallowed: an exception the block itself
                    // threw is still raised, and otherwise the block's raw result is returned
                    // without unboxing.
                    if (invoke instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) invoke).cause;
                    }
                } else {
                    invoke = JobSupportKt.unboxState(state);
                }
            }
            return invoke;
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
