package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.util.atomic.LinkedQueueNode;

/**
 * Linked-node queue base. Producer and consumer node references sit in AtomicReferences, and the
 * sp setters use lazySet, an ordered store without a full fence.
 */
public abstract class LinkedNodeQueue<E> extends AbstractQueue<E> {

    public final AtomicReference<LinkedQueueNode<E>> producerNode;
    public final AtomicReference<LinkedQueueNode<E>> consumerNode;

    public LinkedNodeQueue() {

        // Both references start null, so the queue reads as empty until a first node is installed.
        producerNode = new AtomicReference<LinkedQueueNode<E>>();
        consumerNode = new AtomicReference<LinkedQueueNode<E>>();
    }

    public final LinkedQueueNode<E> lpConsumerNode() {
        return consumerNode.get();
    }

    public final LinkedQueueNode<E> lvProducerNode() {
        return producerNode.get();
    }

    public final LinkedQueueNode<E> lvConsumerNode() {
        return consumerNode.get();
    }

    public final LinkedQueueNode<E> lvProducerNode2() {
        return producerNode.get();
    }

    public final void spProducerNode(LinkedQueueNode<E> node) {
        producerNode.lazySet(node);
    }

    public final void spConsumerNode(LinkedQueueNode<E> node) {
        consumerNode.lazySet(node);
    }

    /**
     * Queue is empty when producerNode is the same as consumerNode.
     */
    @Override
    public final boolean isEmpty() {
        // The consumer node itself holds no pending element, so equal nodes mean zero elements.
        return lvConsumerNode() == lvProducerNode2();
    }

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        // The result is a snapshot; concurrent offers or polls can make it stale at once.
        LinkedQueueNode<E> chaserNode = lvConsumerNode();
        final LinkedQueueNode<E> producerNode = lvProducerNode2();
        int size = 0;
        // chase the nodes from the consumer node up to the producer node
        while (chaserNode != producerNode && // don't go passed producer node
                size < Integer.MAX_VALUE) { // stop at max int

            LinkedQueueNode<E> next;
            // spin until the link to the next node is visible
            do {
                next = chaserNode.lvNext();
            } while (next == null);
            chaserNode = next;
            size++;
        }
        return size;
    }
}
