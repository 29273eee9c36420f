/*
 * Compares two Comparable values by their own compareTo, which gives ascending natural order.
 * reversed returns the shared ReverseComparator instance.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public int compare(Object comparable, Object comparable2) {
        // Raw entry point required by Comparator. An argument that isn't Comparable fails here
        // with ClassCastException, and the typed overload rejects nulls.
        return compare((Comparable) comparable, (Comparable) comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseComparator.INSTANCE;
    }
}
