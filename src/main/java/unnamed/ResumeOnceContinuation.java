/*
 * Hands a scoped coroutine's result back to its caller exactly one way. getResult and afterResume
 * race on an atomic decision field: whichever moves it from 0 first decides whether the caller
 * takes the value at once or suspends and is resumed later through its dispatcher. Each side
 * throws if it finds the state it would set itself, so a second suspend or a second resume is
 * rejected.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Delivers its result at most once: either it is resumed before the caller asks for the
 * result, or the caller suspends and the result is dispatched later.
 */
public final class ResumeOnceContinuation<T> extends ScopeCoroutine<T> {
    // decision states: 0 = undecided, 1 = suspended, 2 = resumed
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision");

    /**
     * Reached only through DECISION_UPDATER, which needs this field to be a volatile int named
     * _decision.
     */
    private volatile int _decision;

    public ResumeOnceContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    private final boolean trySuspend() {
        AtomicIntegerFieldUpdater updater = DECISION_UPDATER;
        do {
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision != 2) {
                    throw new IllegalStateException("Already suspended");
                }
                return false;
            }
        } while (!DECISION_UPDATER.compareAndSet(this, 0, 1));
        return true;
    }

    private final boolean tryResume() {
        AtomicIntegerFieldUpdater updater = DECISION_UPDATER;
        do {
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                return false;
            }
        } while (!DECISION_UPDATER.compareAndSet(this, 0, 2));
        return true;
    }

    @Override
    public void afterCompletion(Object value) {
        afterResume(value);
    }

    public final Object getResult() {
        try {
            if (trySuspend()) {
                // no result yet -> suspend until resumed
                return CoroutineIntrinsics.getCoroutineSuspended();
            }
            // Resume came first: the stored state is unwrapped, and an exceptional completion is
            // thrown as its cause.
            Object value = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
            if (value instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) value).cause;
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void afterResume(Object result) {
        // resumed before suspension: getResult picks the value up directly
        if (tryResume()) {
            return;
        }
        // Suspension came first, so the caller's continuation is resumed through its interceptor,
        // with the result passed through recoverResult.
        DispatchedContinuationKt.resumeCancellableWith(CoroutineIntrinsics.intercepted(uCont), CompletionStateKt.recoverResult(result, uCont));
    }

    // throws the given throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // Generics erase the cast, so any throwable, checked or not, leaves unchanged; the return
        // type lets callers write throw rethrow(...).
        throw (E) thrown;
    }
}
