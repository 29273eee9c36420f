package unnamed;

/**
 * 多生产者多消费者的有界环形数组队列，通过序号数组与 CAS 协调读写
 */
public class SequencedArrayQueue<E> extends ConsumerQueue<E> {

    public SequencedArrayQueue(int capacity) {

        // Capacity is raised to at least 2, so 0 or 1 both become 2.
        super(Math.max(2, capacity));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean offer(final E e) {

        if (e == null) {

            throw new NullPointerException("Null is not a valid element");
        }

        final long mask = this.mask;
        final long capacity = mask + 1;
        final long[] sBuffer = sequenceBuffer;

        // Starting at Long.MIN_VALUE forces a fresh consumer-index read the first time a slot
        // looks full. Later retries reuse that value while it is still ahead.
        long cIndex = Long.MIN_VALUE;

        long pIndex;

        long seqOffset;

        long seq;

        long delta;

        do {

            pIndex = getProducerIndex();

            seqOffset = calcSequenceOffset(pIndex);

            seq = loadSequence(sBuffer, seqOffset);

            // A delta of 0 means the slot is free for this lap. A negative delta means it still
            // holds the previous lap's element. A positive delta means another producer claimed
            // it, so retry.
            delta = seq - pIndex;

            if (delta == 0) {
                // 如果成功，此生产者正在索引 pIndex 处发布
                if (casProducerIndex(pIndex, pIndex + 1)) {

                    break;
                }
            } else if (delta < 0) {

                long size = pIndex - capacity;

                // Full only if the refreshed consumer index is still at or below pIndex -
                // capacity. For example, capacity 4, pIndex 9 and consumer 5 give 5 <= 5, so the
                // queue is full.
                if (size >= cIndex && size >= (cIndex = getConsumerIndex())) {

                    return false;
                }
            }

        } while (true);

        final long offset = calcElementOffset(pIndex);

        storeElement(offset, e);

        // The sequence is published after the element, so a consumer seeing pIndex + 1 also finds
        // the element.
        storeSequence(sBuffer, seqOffset, pIndex + 1);

        return true;
    }

    @Override
    public boolean isEmpty() {
        // 先读消费者索引，再读生产者索引
        return getConsumerIndex() == getProducerIndex();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E peek() {
        E e;

        do {
            long cIndex = getConsumerIndex();
            long offset = calcElementOffset(cIndex);

            e = loadElement(offset);
            if (e != null) {
                break;
            }

            // e 为 null，必须是空队列或生产者正在写入
            if (cIndex == getProducerIndex()) {
                // 空队列
                break;
            }
        } while (true);

        return e;
    }


    @SuppressWarnings("unchecked")
    @Override
    public E poll() {
        final long[] sBuffer = sequenceBuffer;
        final long mask = this.mask;

        long pIndex = -1;
        long cIndex;
        long seq;
        long cIndexMask;

        do {
            cIndex = getConsumerIndex();

            cIndexMask = calcSequenceOffset(cIndex);

            seq = loadSequence(sBuffer, cIndexMask);

            // A value of 0 means the producer has published this slot.
            long pDiff = seq - (cIndex + 1);

            if (pDiff == 0) {
                if (casConsumerIndex(cIndex, cIndex + 1)) {
                    break;
                }
            } else if (pDiff < 0 && cIndex >= pIndex) {
                pIndex = getProducerIndex();

                if (cIndex == pIndex) {
                    return null;
                }
            }
        } while (true);

        final long elementOffset = calcElementOffset(cIndex);
        final E e = (E) loadElement(elementOffset);

        // The slot is cleared before its sequence releases it to producers.
        storeElement(elementOffset, null);

        // The sequence cIndex + capacity frees the slot for the next lap. For example, capacity 4
        // and cIndex 5 give 9, the pIndex that reuses this slot.
        storeSequence(sBuffer, cIndexMask, cIndex + mask + 1);

        return e;
    }

    @Override
    public int size() {
        /*
         * It is possible for a thread to be interrupted or reschedule between the read of the producer and
         * consumer indices, therefore protection is required to ensure size is within valid range. In the
         * event of concurrent polls/offers to this method the size is OVER estimated as we read consumer
         * index BEFORE the producer index.
         */
        long after = getConsumerIndex();
        // Retry until the consumer index is stable around the producer read. For example, producer
        // 12 and consumer 9 give 3.
        while (true) {
            final long before = after;
            final long currentProducerIndex = getProducerIndex();
            after = getConsumerIndex();
            if (before == after) {
                return (int) (currentProducerIndex - after);
            }
        }
    }

}
