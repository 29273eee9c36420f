/*
 * Runs a suspending block inside a new ScopeCoroutine built from the caller's continuation and its
 * context. It returns either the block's result or the coroutine-suspended marker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class CoroutineRunner {
    public static final <R> Object runScoped(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        Object result = CoroutineBuildersKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        // 协程挂起时的处理
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            // The marker is still returned after the debug probe is told, so the caller suspends
            // until the continuation is resumed.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }
}
