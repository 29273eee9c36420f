package unnamed;

import java.util.Comparator;

/**
 * Orders comparables from largest to smallest by swapping the arguments.
 */
public final class ReverseComparator implements Comparator<Comparable<Object>> {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    /**
     * Reversing this comparator returns the shared natural-order comparator.
     */
    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) kotlin.comparisons.ComparisonsKt.naturalOrder();
    }

    @Override // java.util.Comparator
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }
}
