/*
 * Closes a resource at the end of a block. When there is no earlier error, a failure in close
 * propagates. Otherwise the close failure is attached to the earlier cause as suppressed.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableKt {
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th) {
                    kotlin.ExceptionsKt.addSuppressed(cause, th);
                }
            }
        } catch (Throwable e) {
            // The generic rethrow lets a checked exception from close escape without a throws
            // clause.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
