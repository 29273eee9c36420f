package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

/**
 * Thin forwards to the Kotlin JVM coroutine intrinsics.
 */
public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
    public static ContinuationHandle createCoroutine(SuspendBlock block, ContinuationHandle completion) {
        return IntrinsicsKt__IntrinsicsJvmKt.OooO00o(block, completion);
    }

    public static ContinuationHandle createCoroutineWithReceiver(SuspendReceiverBlock block, Object receiver, ContinuationHandle completion) {
        return IntrinsicsKt__IntrinsicsJvmKt.OooO0O0(block, receiver, completion);
    }

    public static ContinuationHandle intercept(ContinuationHandle continuation) {
        return IntrinsicsKt__IntrinsicsJvmKt.OooO0OO(continuation);
    }

    /**
     * Returns the marker a suspending function returns to show it has suspended.
     */
    public static Object suspendMarker() {
        return CoroutineIntrinsicsBase.suspendedValue();
    }
}
