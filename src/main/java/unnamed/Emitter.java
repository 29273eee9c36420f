/*
 * Receives values one at a time through a suspending emit taking a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Emitter<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
