/*
 * Shared singleton that orders comparables in descending order.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseComparator implements Comparator<Comparable<Object>> {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    /**
     * Returns the NaturalOrderComparator singleton rather than wrapping this comparator.
     */
    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // The arguments are swapped: compare(1, 2) becomes 2.compareTo(1), which is positive, so
        // larger values sort first.
        return b.compareTo(a);
    }
}
