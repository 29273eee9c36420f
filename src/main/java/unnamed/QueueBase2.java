/*
 * Empty abstract layer over LinkedQueueProducer that adds no members.
 */
package unnamed;

public abstract class QueueBase2<E> extends LinkedQueueProducer<E> {

}
