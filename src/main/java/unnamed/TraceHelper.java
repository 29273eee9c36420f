/*
 * No-op tracing hooks: every method does nothing, and findSection always returns -1.
 */
package unnamed;

public final class TraceHelper {
    public static int findSection(String threadName) {
        return -1;
    }
    public static void beginSection(String section) {}
    public static void logEvent(String tag, Object arg1, Object arg2) {}
    public static void logInt(String s, int delta) {}
    public static void logFields(String section, Object field1, Object field2, Object field3) {}
    public static void endSection() {}
}
