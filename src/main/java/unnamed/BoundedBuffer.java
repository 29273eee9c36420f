/*
 * Abstract generic buffer that only forwards its capacity to BoundedBufferBase.
 */
package unnamed;

public abstract class BoundedBuffer<E> extends BoundedBufferBase<E> {
   public BoundedBuffer(int capacity) {
      super(capacity);
   }
}
