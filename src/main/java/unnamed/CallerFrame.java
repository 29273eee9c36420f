/*
 * Describes a frame that can return its caller frame and its stack trace element.
 */
package unnamed;

public  interface CallerFrame {
    CallerFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
