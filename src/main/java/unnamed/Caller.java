/*
 * Generic single-method callback that maps an input of type T to a result of type R.
 */
package unnamed;

public interface Caller<T, R> {
    R call(T input);
}
