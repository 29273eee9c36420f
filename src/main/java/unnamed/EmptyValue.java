package unnamed;

/**
 * Adds no members of its own to Flow<Object>.
 */
public final class EmptyValue implements Flow<Object> {
}
