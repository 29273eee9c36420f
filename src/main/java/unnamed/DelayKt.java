/*
 * Picks once, at class load, which Delay coroutine delays use: the default executor unless the
 * boolean setting read under kotlinx.coroutines.main.delay turns on the main dispatcher.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatchersKt;

public final class DelayKt {
    /**
     * Declared before delay so it already holds its value when initDelay runs during static
     * initialization.
     */
    public final static boolean useMainDelay = ConfigKt.readBoolean("kotlinx.coroutines.main.delay", false);

    public static final Delay delay = initDelay();


    public static final Delay getDelay() {
        return delay;
    }

    // uses the main dispatcher only when enabled, present and able to delay
    public static final Delay initDelay() {
        if (!useMainDelay) return DefaultExecutor.INSTANCE;
        MainCoroutineDispatcher dispatcher = CoroutineDispatchers.getApplicationScope();
        return !MainDispatchersKt.isMissing(dispatcher) && dispatcher instanceof Delay ? ((Delay) (dispatcher))
                : DefaultExecutor.INSTANCE;
    }
}
