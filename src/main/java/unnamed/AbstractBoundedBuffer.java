/*
 * Abstract BoundedBuffer subclass that only passes the limit upward.
 */
package unnamed;

public abstract class AbstractBoundedBuffer<E> extends BoundedBuffer<E> {

    public AbstractBoundedBuffer(int limit) {
        super(limit);
    }
}
