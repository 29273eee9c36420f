/*
 * Holds the consumer-side node of a linked queue, read with volatile semantics through Unsafe at a
 * field offset and written by a plain store.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

public abstract class ConsumerNodeField<E> extends QueueBase2<E> {

	public static final long CONSUMER_NODE_OFFSET = UnsafeAccess.addressOf(ConsumerNodeField.class, "consumerNode");

	public LinkedQueueNode<E> consumerNode;

	@SuppressWarnings("unchecked")
	public final LinkedQueueNode<E> getConsumerNodeVolatile() {
		return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, CONSUMER_NODE_OFFSET);
	}

	/**
	 * Plain non-volatile store with no barrier of its own.
	 */
	public final void setConsumerNode(LinkedQueueNode<E> node) {
		this.consumerNode = node;
	}

}
