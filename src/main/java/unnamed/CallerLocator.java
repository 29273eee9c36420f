package unnamed;

/**
 * Finds the stack frame from which {@link FirstTracked} or {@link SecondTracked} was reached.
 */
public final class CallerLocator {
    public final StackTraceElement findCallerOfFirst() {
        // A new Exception captures the current stack without being thrown. It is searched together
        // with the tracked class's simple name.
        return StackTraces.findCaller(new Exception(), FirstTracked.class.getSimpleName());
    }

    public final StackTraceElement findCallerOfSecond() {
        return StackTraces.findCaller(new Exception(), SecondTracked.class.getSimpleName());
    }
}
