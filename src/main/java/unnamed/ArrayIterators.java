package unnamed;

import java.util.Iterator;

public final class ArrayIterators {

    /**
     * Checks the argument named "array", then wraps it in an ArrayIterator.
     */
    public static final <T> Iterator<T> iteratorOf(T[] array) {
        Intrinsics.OooO0o0(array, "array");
        return new ArrayIterator<T>(array);
    }
}
