package unnamed;

public interface SuspendableBlock<T> extends Flow<T> {
    @Override
    Object collect(Emitter<? super T> emitter, Continuation2<?> continuation2);
}
