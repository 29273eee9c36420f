package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Abstract Function1 over Throwable; concrete subclasses must supply both invoke and onError.
 */
public abstract class ThrowableAction implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable th);
}
