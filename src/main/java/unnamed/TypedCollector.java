/*
 * An Emitter whose emit ignores the value and returns null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TypedCollector<T> implements Emitter {

    @Override
    public Object emit(Object value, Continuation continuation) {
        return null;
    }
}
