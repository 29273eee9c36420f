package unnamed;

/**
 * Declares no members of its own; it only adds a type parameter to Job2.
 */
public interface TypedMarker<T> extends Job2{
}
