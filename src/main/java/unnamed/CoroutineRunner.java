package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineRunner {
    public static final <R> Object runScoped(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine<>(continuation.getContext(), continuation);
        Object result = CoroutineBuildersKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        // 协程挂起时的处理
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            SuspensionProbes.onSuspended(continuation);
        }

        return result;
    }
}
