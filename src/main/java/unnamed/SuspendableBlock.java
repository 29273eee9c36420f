/*
 * A Flow whose collect takes an emitter plus a continuation and returns Object, following Kotlin's
 * suspend calling convention.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableBlock<T> extends Flow<T> {
    @Override
    Object collect(Emitter<? super T> emitter, Continuation<? super Unit> continuation2);
}
