/*
 * Forwards addSuppressed to ThrowableUtils.addSuppressed with the same arguments.
 */
package unnamed;

public final class ThrowableHelper extends ThrowableUtils {
    public static void addSuppressed(Throwable th, Throwable exception) {
        ThrowableUtils.addSuppressed(th, exception);
    }
}
