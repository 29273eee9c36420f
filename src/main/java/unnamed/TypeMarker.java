/*
 * Final generic class implementing raw Emitter, with no members of its own.
 */
package unnamed;

public final class TypeMarker<T> implements Emitter {
}
