/*
 * Generic predicate over a value of type R plus a Config argument whose nested interface is empty.
 */
package unnamed;

public interface Transition<R> {

    interface Config {
    }

    boolean test(R r, Config config);
}
