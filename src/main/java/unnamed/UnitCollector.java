/*
 * Emitter that ignores each value and returns Unit.INSTANCE at once, without suspending. One
 * shared instance is exposed through INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UnitCollector implements Emitter<Object> {
    public static final UnitCollector INSTANCE = new UnitCollector();

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
