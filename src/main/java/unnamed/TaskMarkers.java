package unnamed;

/**
 * Holds two shared marker constants and converts between milliseconds and nanoseconds.
 */
public final class TaskMarkers {
    public static final AngleBracketString removedTaskMarker = new AngleBracketString("REMOVED_TASK");
    public static final AngleBracketString closedEmptyMarker = new AngleBracketString("CLOSED_EMPTY");

    public static final AngleBracketString getClosedEmptyMarker() {
        return closedEmptyMarker;
    }

    public static final AngleBracketString getRemovedTaskMarker() {
        return removedTaskMarker;
    }

    public static final long millisToNanos(long millis) {
        // Zero and negative inputs both map to 0.
        if (millis <= 0) {
            return 0L;
        }
        // saturate instead of overflowing
        if (millis >= 9223372036854L) {
            // The threshold is Long.MAX_VALUE / 1,000,000 rounded down, so results stay within
            // range.
            return Long.MAX_VALUE;
        }
        return 1000000 * millis;
    }

    public static final long nanosToMillis(long nanos) {
        // Integer division truncates toward zero, e.g. 1,999,999 ns gives 1 ms and -1,500,000
        // gives -1.
        return nanos / 1000000;
    }
}
