/*
 * TypedMarker bound to Object; it declares no members of its own.
 */
package unnamed;

public final class ObjectMarker implements TypedMarker<Object> {
}
