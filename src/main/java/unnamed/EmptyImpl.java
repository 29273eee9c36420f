/*
 * Implements CallerFrame while adding no members of its own.
 */
package unnamed;

public final class EmptyImpl implements CallerFrame {
}
