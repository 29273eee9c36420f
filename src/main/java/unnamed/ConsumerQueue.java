package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

public abstract class ConsumerQueue<E> extends BoundedQueueBase<E> {

    /**
     * This memory offset is looked up by the field name "consumerIndex", so renaming the field
     * breaks the CAS.
     */
    public static final long CONSUMER_INDEX_OFFSET = UnsafeAccess.addressOf(ConsumerQueue.class, "consumerIndex");

    public volatile long consumerIndex;

    public ConsumerQueue(int add) {
        super(add);
    }

    /**
     * Atomically sets the consumer index if it still holds the expected value.
     *
     * @param expect the expected consumer index
     * @param update the new consumer index
     * @return true if the consumer index was updated successfully, false otherwise
     */
    public final boolean casConsumerIndex(long expect, long update) {
        // Returns false when another thread changed the index after `expect` was read.
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, CONSUMER_INDEX_OFFSET, expect, update);
    }

    @Override
    public final long getConsumerIndex() {
        return consumerIndex;
    }
}
