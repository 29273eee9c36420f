package unnamed;

/**
 * Emitter with no members of its own.
 */
public final class NoopEmitter<T> implements Emitter {
}
