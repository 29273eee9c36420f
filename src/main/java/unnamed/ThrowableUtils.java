/*
 * Attaches exception as a suppressed exception of e through Kotlin's platform implementation. The
 * call is skipped when both are the same object, which Throwable.addSuppressed refuses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementationsKt;

public class ThrowableUtils {
    public static void addSuppressed(Throwable e, Throwable exception) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (e != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(e, exception);
        }
    }
}
