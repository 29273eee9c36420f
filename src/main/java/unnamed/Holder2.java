package unnamed;

/**
 * Generic final subclass of Subscriber that adds no members of its own.
 */
public final class Holder2<T> extends Subscriber<T> {
}
