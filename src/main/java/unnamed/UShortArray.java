/*
 * Gives a read-only iterator over a short array. iteratorOf wraps the array without copying, and
 * UShortIterator walks it from index 0 upward, passing each element through UShort.constructorImpl
 * and boxing it with UShort.boxImpl in next.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UShortArray
        implements Collection<UShort>,
        ListExtension {

    public static final class UShortIterator
            implements Iterator,
            ListExtension {
        public final short[] array;
        public int index;

        public UShortIterator(short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return index < array.length;
        }

        public short nextShort() {
            int index = this.index;
            short[] arr = this.array;
            // Past the end it throws NoSuchElementException with the index as the message; on a
            // two-element array the third call throws with "2".
            if (index < arr.length) {
                this.index = index + 1;
                return UShort.constructorImpl(arr[index]);
            }
            throw new NoSuchElementException(String.valueOf(index));
        }

        @Override
        public Object next() {
            return UShort.boxImpl(nextShort());
        }

        @Override
        public void remove() {
            // Removal always throws, as the iterator never changes the array.
            throw new UnsupportedOperationException(
                    "Operation is not supported for read-only collection");
        }
    }

    public static Iterator<UShort> iteratorOf(short[] sArr) {
        return new UShortIterator(sArr);
    }
}
