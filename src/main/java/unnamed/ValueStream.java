package unnamed;

/**
 * A cold source of values pushed to an emitter under a continuation.
 */
public interface ValueStream<T> {
    Object collect(Emitter<? super T> emitter, Continuation2<? super UnitValue> continuation);
}
