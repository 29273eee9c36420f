/*
 * Adds a volatile long size to a BufferBase, so reads see the latest write from any thread and
 * never a torn value.
 */
package unnamed;

public abstract class SizedBuffer<E> extends BufferBase<E> {
    public volatile long size;

    public SizedBuffer(int i) {
        super(i);
    }

    public final long getSize() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
