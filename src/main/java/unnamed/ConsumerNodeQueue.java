package unnamed;

import java.util.Iterator;

import rx.internal.util.atomic.LinkedQueueNode;

/**
 * Same empty and size rules as LinkedNodeQueue, but the consumer node is read through the Unsafe
 * volatile accessor.
 */
public abstract class ConsumerNodeQueue<E> extends ConsumerNodeField<E> {

    /**
     * Queue is empty when producerNode is the same as consumerNode.
     */
    @Override
    public final boolean isEmpty() {
        // Equal consumer and producer nodes mean no element is pending.
        return getConsumerNodeVolatile() == lvProducerNode();
    }

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        // A snapshot: concurrent offers or polls can change the count while it is walked.
        LinkedQueueNode<E> chaserNode = getConsumerNodeVolatile();
        final LinkedQueueNode<E> producerNode = lvProducerNode();
        int size = 0;
        // chase the nodes from the consumer node up to the producer node
        while (chaserNode != producerNode && size < Integer.MAX_VALUE) { // don't go passed producer node
            LinkedQueueNode<E> next;
            // spin until the link to the next node is visible
            do {
                // Spins until a producer that already moved producerNode has linked next.
                next = chaserNode.lvNext();
            } while (next == null);
            chaserNode = next;
            size++;
        }
        return size;
    }
}
