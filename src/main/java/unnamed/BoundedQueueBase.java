package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

/**
 * Adds no behaviour; the capacity length goes straight to ConcurrentCircularArrayQueue.
 */
public abstract class BoundedQueueBase<E> extends ConcurrentCircularArrayQueue<E> {
    public BoundedQueueBase(int length) {
        super(length);
    }
}
