/*
 * Builds Flow instances: flow wraps a suspending block in FlowBuilder, and flowOf returns a flow
 * that emits its single value on each collect.
 */
package unnamed;

public final class FlowKt {
    public static final <T> Flow<T> flow(SuspendBlock<? super Emitter<? super T>, ? super Continuation2<? super Unit>, ? extends Object> collector) {
        return new FlowBuilder<>(collector);
    }

    public static final <T> Flow<T> flowOf(final T value) {
        return new Flow<T>() {
            @Override
            public Object collect(Emitter<? super T> collector, Continuation2<? super Unit> continuation) {
                Object result = collector.emit(value, continuation);
                // A suspended emit has to hand the suspended marker back up so the caller resumes
                // later; any other result completes the collection with Unit.
                return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
            }
        };
    }
}
