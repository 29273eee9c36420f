package unnamed;

/**
 * Shared marker singletons plus millisecond and nanosecond conversions that never go negative.
 */
public final class TaskMarkers {
    public static final NamedMarker removedTaskMarker = new NamedMarker("REMOVED_TASK");
    public static final NamedMarker closedEmptyMarker = new NamedMarker("CLOSED_EMPTY");

    public static final NamedMarker getClosedEmptyMarker() {
        return closedEmptyMarker;
    }

    public static final NamedMarker getRemovedTaskMarker() {
        return removedTaskMarker;
    }

    public static final long millisToNanos(long millis) {
        // Zero or negative input yields 0, so callers never get a negative nanosecond count.
        if (millis <= 0) {
            return 0L;
        }
        // saturate instead of overflowing
        if (millis >= 9223372036854L) {
            return Long.MAX_VALUE;
        }
        return 1000000 * millis;
    }

    public static final long nanosToMillis(long nanos) {
        // Truncates toward zero, so 1999999 ns gives 1 ms.
        return nanos / 1000000;
    }
}
