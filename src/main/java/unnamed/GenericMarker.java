/*
 * Marker implementation with no members, carrying a type parameter T.
 */
package unnamed;

public final class GenericMarker<T> implements Marker {
}
