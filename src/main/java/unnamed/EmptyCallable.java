/*
 * A Callable that does nothing and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    @Override
    public Object call() {
        return null;
    }
}
