package unnamed;

import java.util.Comparator;

/**
 * Orders comparables from largest to smallest by swapping the arguments.
 */
public final class ReverseComparator implements Comparator<Comparable<Object>> {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    /**
     * Reversing this comparator returns the shared id0 comparator.
     */
    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) id0.OooO00o;
    }

    @Override // java.util.Comparator
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        az.OooO0o0(a, "a");
        az.OooO0o0(b, "b");
        return b.compareTo(a);
    }
}
