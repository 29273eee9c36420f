/*
 * Hands Java callers Kotlin's shared COROUTINE_SUSPENDED marker object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineIntrinsics2 {

    public static Object getCOROUTINE_SUSPENDED() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
