package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Drops every value; the raw Emitter type leaves T unused.
 */
public final class NoopCollector2<T> implements Emitter {
    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
