/*
 * Implements FlowSource<Object> while declaring no members of its own.
 */
package unnamed;

public final class EmptySinkA implements FlowSource<Object> {
}
