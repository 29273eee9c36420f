/*
 * Holds a shared zero-length Continuation array to reuse wherever no handlers exist.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultHandlers {

    public static final Continuation<Unit>[] emptyHandlers = new Continuation[0];
}
