/*
 * Wraps a single StackTraceElement in a final field that getElement returns.
 */
package unnamed;

public class StackFrame {
    public final StackTraceElement element;

    public StackFrame(StackTraceElement stackTraceElement) {
        this.element = stackTraceElement;
    }

    public StackTraceElement getElement() {
        return this.element;
    }
}
