/*
 * A single-method contract for passing values of T to an emitter during coroutine collection.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueStream<T> {
    Object collect(Emitter<? super T> emitter, Continuation<? super Unit> continuation);
}
