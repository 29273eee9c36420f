/*
 * TypedMarker subtype that adds no members of its own.
 */
package unnamed;

public interface ValueHandler<T> extends TypedMarker<T> {}
