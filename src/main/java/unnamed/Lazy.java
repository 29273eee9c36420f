/*
 * Minimal contract for anything that hands out a value of type T.
 */
package unnamed;

public interface Lazy<T> {

    T getValue();

}
