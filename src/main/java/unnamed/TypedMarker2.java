/*
 * Final generic class implementing Emitter with no members of its own.
 */
package unnamed;

public final class TypedMarker2<T> implements Emitter {
}
