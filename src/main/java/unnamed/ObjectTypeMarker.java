package unnamed;

/**
 * Final class with no members that fixes Flow's type argument to Object.
 */
public final class ObjectTypeMarker implements Flow<Object> {
}
