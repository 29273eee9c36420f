/*
 * An emitter that ignores each emitted value and throws the stored throwable on every emit,
 * without declaring checked exceptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RethrowingCollector implements Emitter<Object> {
    public Throwable throwable;

    public RethrowingCollector() {
    }

    @Override
    public Object emit(Object obj, Continuation<? super Unit> $completion) {
        try {
            // throwable must be set first, since throwing a null reference raises
            // NullPointerException.
            throw this.throwable;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
