package unnamed;

/**
 * Emitter with no members of its own.
 */
public final class NoopCollector<T> implements Emitter {
}
