/*
 * Declares an empty final class; DelegatingAdProvider takes one in a constructor that ignores it.
 */
package unnamed;

public final class EmptyMarkerD {
}
