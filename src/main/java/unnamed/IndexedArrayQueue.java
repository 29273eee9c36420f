package unnamed;

/**
 * Bounded queue over a circular array. The producer and consumer indices are
 * published with ordered stores instead of atomic read-modify-write operations.
 */
public final class IndexedArrayQueue<E> extends IndexedArrayQueueBase<E>
{
    /**
     * Capacity is handled entirely by the base class.
     */
    public IndexedArrayQueue(int capacity)
    {
        super(capacity);
    }

    private long getConsumerIndex()
    {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, IndexedArrayQueueConsumerIndex.CONSUMER_INDEX_OFFSET);
    }

    private long getProducerIndex()
    {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, IndexedArrayQueueProducerIndex.PRODUCER_INDEX_OFFSET);
    }

    public final void setConsumerIndex(long index)
    {
        UnsafeAccess.UNSAFE.putOrderedLong(this, IndexedArrayQueueConsumerIndex.CONSUMER_INDEX_OFFSET, index);
    }

    public final void setProducerIndex(long index)
    {
        UnsafeAccess.UNSAFE.putOrderedLong(this, IndexedArrayQueueProducerIndex.PRODUCER_INDEX_OFFSET, index);
    }

    @Override
    public boolean offer(final E o)
    {
        if (null == o)
        {
            throw new NullPointerException("null elements not allowed");
        }
        final E[] buffer = this.buffer;
        // The producer index is read as a plain field with no CAS, so only one thread may call
        // offer at a time.
        final long currentProducerIndex = producerIndex;
        final long offset = calcElementOffset(currentProducerIndex);
        // A non-null slot has not yet been cleared by poll, so the ring is full and nothing is
        // advanced.
        if (readElement(buffer, offset) != null)
        {
            return false;
        }

        // The index is published before the element. A consumer that reaches this slot early sees
        // null and treats it as empty.
        setProducerIndex(currentProducerIndex + 1);
        writeElement(buffer, offset, o);
        return true;
    }

    @Override
    public E peek()
    {
        return elementAt(calcElementOffset(consumerIndex));
    }


    @Override
    public E poll()
    {
        final long currentConsumerIndex = consumerIndex;
        final long offset = calcElementOffset(currentConsumerIndex);
        final E[] buffer = this.buffer;
        final E e = readElement(buffer, offset);
        if (null == e)
        {
            return null;
        }
        else
        {
            // Writing null below is what hands the slot back to offer, so it must come after the
            // element was read.
            setConsumerIndex(currentConsumerIndex + 1);
            writeElement(buffer, offset, null);
            return e;
        }
    }


    @Override
    public int size()
    {
        /*
         * It is possible for a thread to be interrupted or reschedule between the read of the producer and
         * consumer indices, therefore protection is required to ensure size is within valid range. In the
         * event of concurrent polls/offers to this method the size is OVER estimated as we read consumer
         * index BEFORE the producer index.
         */
        long after = getConsumerIndex();
        // Retry until the consumer index is unchanged across the producer read, so both indices
        // come from one consistent moment.
        while (true)
        {
            final long before = after;
            final long currentProducerIndex = getProducerIndex();
            after = getConsumerIndex();
            if (before == after)
            {
                // For example, producer index 10 and consumer index 7 give a size of 3.
                return (int) (currentProducerIndex - after);
            }
        }

    }
}
