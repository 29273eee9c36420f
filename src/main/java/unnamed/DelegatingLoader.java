package unnamed;

/**
 * A Fetcher that is also a SuspendBlock over the same three type parameters.
 */
public interface DelegatingLoader<D, E, V> extends Fetcher<V>, SuspendBlock<D, E, V> {
    Object getDelegate(D d, E e);

    DelegatingLoader.Getter<D, E, V> getGetter();

    public interface Getter<D, E, V> extends Fetcher.Getter<V>, SuspendBlock<D, E, V> {
    }
}
