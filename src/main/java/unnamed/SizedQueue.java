/*
 * Queue contract adding clear, an offer that returns a boolean, and a holder exposing its size.
 */
package unnamed;

public interface SizedQueue<T> extends SuspendableBlock<T>, Emitter<T> {
    void clear();

    boolean offer(T value);

    ValueHolder<Integer> sizeFlow();
}
