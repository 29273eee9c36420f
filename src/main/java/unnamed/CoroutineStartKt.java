/*
 * Starts coroutines by building or taking a continuation, passing it through
 * CoroutineIntrinsics.intercepted and resuming it with Unit via resumeCancellableWith. Any
 * throwable raised while starting is delivered to the completion continuation as a failed Result
 * and then rethrown to the caller.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineStartKt {
    /**
     * When bit 4 of the mask i is set, the handler argument is replaced with null before
     * delegating to startCoroutineCancellable.
     */
    public static void startCoroutineCancellable$default(Function2 function2, Object r, Continuation continuation2, Function1 function1, int i, Object obj) {
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineCancellable(function2, r, continuation2, function1);
    }

    /**
     * Resumes the continuation with a failed Result holding th, then rethrows th; if resumeWith
     * itself throws, that throwable propagates instead. sneakyThrow lets checked throwables escape
     * without a throws clause.
     */
    public static final void resumeWithException(Continuation<?> continuation2, Throwable th) {
        try {
            continuation2.resumeWith(ResultKt.createFailure(th));
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * block is already a continuation, so it is intercepted and resumed directly, and errors are
     * handed to completion.
     */
    public static final void startCoroutine(Continuation<? super Unit> block, Continuation<?> completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(CoroutineIntrinsics.intercepted(block), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    public static final <T> void startCoroutineUnintercepted(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function1, completion)), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> completion, Function1<? super Throwable, Unit> function1) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUninterceptedWithReceiver(function2, r, completion)), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
