/*
 * Runs a suspending block as a coroutine whose continuation is built in the constructor but only
 * begins executing when onStart is called.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CancellableCoroutine extends ExceptionHandlingContinuation {
    private final Continuation<Unit> continuation;

    public CancellableCoroutine(CoroutineContext coroutineContext,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        super(coroutineContext, false);
        // Created unintercepted, with this object as receiver and completion, so nothing runs yet.
        this.continuation = CoroutineIntrinsics
                .createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        // Starts the stored continuation, with this object as its completion.
        CoroutineStartKt.startCoroutine(this.continuation, this);
    }
}
