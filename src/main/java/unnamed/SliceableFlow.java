package unnamed;

/**
 * An ItemSequence that can be cut down to its first count items.
 */
public interface SliceableFlow<T> extends ItemSequence<T> {
    ItemSequence<T> takeFirst(int count);
}
