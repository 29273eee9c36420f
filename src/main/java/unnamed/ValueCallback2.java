package unnamed;

/**
 * Single-argument callback that returns nothing.
 */
public interface ValueCallback2<T> {
    void call(T obj);
}
