/*
 * Adds a consumer position to BoundedBuffer. The position is read as a volatile field, or changed
 * atomically through Unsafe at a memory offset looked up once when the class loads.
 * casConsumerIndex succeeds only when the current value equals expectedValue.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

public abstract class ConsumerIndexQueue<E> extends BoundedBuffer<E> {
    public volatile long consumerIndex;

    public static final long CONSUMER_INDEX_OFFSET;

    public ConsumerIndexQueue(int maxLength) {
        super(maxLength);
    }

    static {
        CONSUMER_INDEX_OFFSET = UnsafeAccess.addressOf(ConsumerIndexQueue.class, "consumerIndex");
    }

    public final boolean casConsumerIndex(long expectedValue, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, CONSUMER_INDEX_OFFSET, expectedValue, newValue);
    }

    public final long getConsumerIndex() {
        return consumerIndex;
    }
}
