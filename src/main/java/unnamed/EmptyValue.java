/*
 * collect never calls the collector and returns Unit.INSTANCE at once, so collection finishes
 * immediately.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A Flow<Object> that emits nothing.
 */
public final class EmptyValue implements Flow<Object> {
    @Override
    public Object collect(Emitter<? super Object> collector, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
