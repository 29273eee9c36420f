/*
 * Index-addressed array of references that grows on writes past its end. Reads use whichever
 * AtomicReferenceArray the volatile field holds at the time. Growth copies into a larger array and
 * then publishes it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    /**
     * Reports capacity, not how many slots hold values.
     */
    public final int size() {
        return this.array.length();
    }

    public final T get(int index) {
        AtomicReferenceArray<T> buffer = this.array;
        // An index at or past the end reads as null rather than throwing; a negative index still
        // throws.
        return index < buffer.length() ? buffer.get(index) : null;
    }

    public final void set(int index, T value) {
        AtomicReferenceArray<T> buffer = this.array;
        int size = buffer.length();
        if (index < size) {
            buffer.set(index, value);
        } else {
            // 容量不足时扩容为 index + 1 与当前长度两倍中的较大者
            AtomicReferenceArray<T> newBuf = new AtomicReferenceArray<>(kotlin.ranges.RangesKt.coerceAtLeast(index + 1, size * 2));

            for(int i = 0; i < size; ++i) {
                newBuf.set(i, buffer.get(i));
            }

            newBuf.set(index, value);
            // The new array is published only after the copy and the new value are in place.
            this.array = newBuf;
        }
    }
}
