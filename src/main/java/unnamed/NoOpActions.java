/*
 * Provides one shared action that implements both a no-argument and a one-argument callback, each
 * with an empty body; getInstance returns it under any type arguments through the raw static
 * field.
 */
package unnamed;

public final class NoOpActions {
    public static final NoOpAction INSTANCE = new NoOpAction<>(null);

    public static final class NoOpAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> implements VoidCallback, ValueCallback2<T0> {
        public NoOpAction(EmptyCallable unused) {
            this();
        }

        public NoOpAction() {
        }

        @Override
        public void call() {
        }

        @Override
        public void call(T0 t0) {
        }
    }

    public static <T0, T1, T2, T3, T4, T5, T6, T7, T8> NoOpAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> getInstance() {
        return INSTANCE;
    }
}
