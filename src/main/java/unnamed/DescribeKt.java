/*
 * Builds short debug descriptions of objects and continuations from their class names, toString
 * output and identity hash codes.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class DescribeKt {
    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * Uses the identity hash, so an overridden hashCode does not change the output.
     */
    public static final String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * DispatchedContinuation handlers use their own toString; others print toString plus the identity hash,
     * falling back to the class name if toString throws.
     */
    public static final String toStringSafe(Continuation<?> resultHandler) {
        Object value;
        if (resultHandler instanceof DispatchedContinuation) {
            value = resultHandler.toString();
        } else {
            try {
                value = resultHandler + "@" + identityHashHex(resultHandler);
            } catch (Throwable e) {
                Result.Companion companion2 = Result.Companion;
                // Marks the failure so the check below can swap in a description that does not
                // call the handler's toString.
                value = ResultKt.createFailure(e);
            }
            if (value instanceof Result.Failure) {
                // The class name and identity hash are read without calling any overridable method
                // of the handler.
                value = resultHandler.getClass().getName() + "@" + identityHashHex(resultHandler);
            }
        }
        return (String) value;
    }
}
