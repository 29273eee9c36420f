/*
 * Subtype of SuspendableBlock that declares no members of its own.
 */
package unnamed;

public interface ValueHolder<T> extends SuspendableBlock<T> {
}
