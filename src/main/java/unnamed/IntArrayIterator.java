/*
 * Yields an int array's elements as primitive ints, starting at index 0 and moving one element on
 * per nextInt call.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;

public final class IntArrayIterator extends IntIterator {

    public final int[] array;

    public int index;

    public IntArrayIterator(int[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public int nextInt() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at array.length and hasNext stays false; the
            // error is rethrown as the NoSuchElementException iterators are expected to throw.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
