/*
 * Static wrappers over the Kotlin coroutine intrinsics. They create an unstarted coroutine from a
 * suspending lambda, with or without a receiver, wrap a continuation with its context's
 * interceptor, and return the base class's suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
    public static Continuation createCoroutine(Function1 block, Continuation completion) {
        // The returned continuation is neither started nor intercepted. To run it on the context's
        // dispatcher, pass it through intercept before resuming it.
        return IntrinsicsKt.createCoroutineUnintercepted(block, completion);
    }

    public static Continuation createCoroutineWithReceiver(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object suspendMarker() {
        return CoroutineIntrinsicsBase.suspendedValue();
    }
}
