package unnamed;

public final class CoroutineRunner {
    public static final <R> Object runScoped(Function2<? super CoroutineScope, ? super Continuation2<? super R>, ? extends Object> block, Continuation2<? super R> continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine<>(continuation.getContext(), continuation);
        Object result = CoroutineBuildersKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        // 协程挂起时的处理
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            SuspensionProbes.onSuspended(continuation);
        }

        return result;
    }
}
