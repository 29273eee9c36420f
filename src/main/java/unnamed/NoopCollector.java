package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Emitter that drops every value.
 */
public final class NoopCollector<T> implements Emitter {
    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
