package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CancellableCoroutine extends ExceptionHandlingContinuation {
    private final Continuation2<Unit> continuation;

    public CancellableCoroutine(CoroutineContext coroutineContext,
            BinaryFunction<? super CoroutineScope, ? super Continuation2<? super Unit>, ?> block) {
        super(coroutineContext, false);
        // The coroutine is built here with this object as both receiver and completion; start()
        // below is what launches it.
        this.continuation = CoroutineIntrinsics
                .createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void start() {
        CoroutineStarter.startCoroutineCancellable(this.continuation, this);
    }
}
