/*
 * Holds the producer-side node of a linked queue, read with volatile semantics through a field
 * offset and written with a plain store.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

public abstract class LinkedQueueProducer<E> extends AbstractNodeQueue<E> {

    // memory offset of the producerNode field, used for volatile reads
    public static final long PRODUCER_NODE_OFFSET;

    static {
        // The offset is looked up by the field's name, so renaming producerNode breaks this
        // lookup.
        PRODUCER_NODE_OFFSET = UnsafeAccess.addressOf(LinkedQueueProducer.class, "producerNode");
    }

    public LinkedQueueNode<E> producerNode;

    public final LinkedQueueNode<E> lvProducerNode() {
        return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, PRODUCER_NODE_OFFSET);
    }

    public final void spProducerNode(LinkedQueueNode<E> newValue) {
        producerNode = newValue;
    }
}
