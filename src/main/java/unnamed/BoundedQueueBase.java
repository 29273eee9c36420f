package unnamed;

/**
 * Adds no behaviour; the capacity length goes straight to ArrayQueueBase.
 */
public abstract class BoundedQueueBase<E> extends ArrayQueueBase<E> {
    public BoundedQueueBase(int length) {
        super(length);
    }
}
