package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A cold stream: collect pushes each value to the emitter under the continuation and returns Unit
 * when done or the suspension marker when it suspended.
 */
public interface Flow<T> {
    Object collect(Emitter<? super T> collector, Continuation<? super Unit> continuation);
}
