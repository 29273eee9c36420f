/*
 * A continuation with an empty coroutine context whose resumeWith discards any result or exception
 * passed to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation<Object> {

    /**
     * A single shared instance; the class holds no state.
     */
    public static final EmptyContinuation instance = new EmptyContinuation();
    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object o) {
    }
}
