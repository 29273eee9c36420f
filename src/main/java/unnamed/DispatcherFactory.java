/*
 * Returns a new Dispatcher, built from whichever thread calls getThreadDispatcher.
 */
package unnamed;

public final class DispatcherFactory {
    public static final Dispatcher getThreadDispatcher() {
        return new kotlinx.coroutines.OooO00o(Thread.currentThread());
    }
}
