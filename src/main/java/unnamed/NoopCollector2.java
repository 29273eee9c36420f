package unnamed;

/**
 * Declares no members of its own; the raw Emitter type leaves T unused.
 */
public final class NoopCollector2<T> implements Emitter {
}
