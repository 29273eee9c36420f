/*
 * A bounded array queue with one producer and many consumers. offer stores the element and then
 * advances the producer index with a plain store, so it supports a single producer. Consumers
 * claim indices by compare-and-swap and cache the producer index to avoid rereading it. Each
 * consumer clears its slot after taking the element, which frees the slot for the producer. Null
 * elements are rejected because a null slot means free.
 */
package unnamed;

public final class SingleProducerQueue<E> extends ArrayQueueBase<E> {

    public SingleProducerQueue(int capacity) {
        super(capacity);
    }

    @Override
    public boolean isEmpty() {
        // The two indices are read separately, so under concurrency the result can be out of date.
        return loadConsumerIndex() == loadProducerIndex();
    }

    @Override
    public boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }
        final E[] buffer = this.buffer;
        long mask = this.mask;
        long producerIndex = loadProducerIndex();
        long offset = calcOffset(producerIndex);
        // A filled slot means the queue may be full. If the producer is more than mask ahead of
        // the consumer (e.g. mask 7, producer 10, consumer 2) offer fails. Otherwise a consumer
        // has claimed the slot but not yet cleared it, and the producer spins until it does.
        if (loadElement(buffer, offset) != null) {
            if (producerIndex - loadConsumerIndex() > mask) {
                return false; // FULL :(
            }
            // 等待消费者取走该槽位的元素
            while (loadElement(buffer, offset) != null) {
            }
        }
        // The element is stored before the index advances, so a consumer that sees the new
        // producer index finds the element in place.
        storeElement(buffer, offset, e);
        storeProducerIndex(producerIndex + 1);
        return true;
    }

    @Override
    public E peek() {
        // The real producer index is read only when the consumer has caught up with the cached
        // one. The cache is refreshed when the real index is further ahead.
        final long cachedProducerIndex = loadProducerIndexCache();

        do {
            long currentConsumerIndex = loadConsumerIndex();
            if (currentConsumerIndex >= cachedProducerIndex) {
                long currentProducerIndex = loadProducerIndex();
                if (currentConsumerIndex >= currentProducerIndex) {
                    return null;
                } else {
                    storeProducerIndexCache(currentProducerIndex);
                }
            }

            long offset = calcOffset(currentConsumerIndex);
            final Object e = loadElementAt(offset);

            // A null slot means the element was taken in the meantime, so the loop rereads the
            // consumer index and tries again.
            if (e != null) {
                return (E) e;
            }
        } while (true);
    }

    @Override
    public E poll() {
        long currentConsumerIndex;
        final long cachedProducerIndex = loadProducerIndexCache();
        do {
            currentConsumerIndex = loadConsumerIndex();
            if (currentConsumerIndex >= cachedProducerIndex) {
                long currentProducerIndex = loadProducerIndex();
                if (currentConsumerIndex >= currentProducerIndex) {
                    return null;
                } else {
                    storeProducerIndexCache(currentProducerIndex);
                }
            }
        } while (!casConsumerIndex(currentConsumerIndex, currentConsumerIndex + 1));

        long offset = calcOffset(currentConsumerIndex);
        final E[] buffer = this.buffer;
        // Clearing the slot with an ordered store is what lets offer reuse it.
        final E e = plainLoadElement(buffer, offset);
        orderedStoreElement(buffer, offset, null);

        return e;
    }

    @Override
    public int size() {

        // The consumer index is read before and after the producer index, and the loop repeats
        // until both reads match, so the difference is consistent. For example, producer 12 and
        // consumer 9 give 3.
        long after = loadConsumerIndex();
        while (true) {
            final long before = after;
            final long currentProducerIndex = loadProducerIndex();
            after = loadConsumerIndex();
            if (before == after) {
                return (int) (currentProducerIndex - after);
            }
        }
    }

}
