/*
 * The methods that take a mask follow Kotlin's default-argument bridges: a set bit replaces the
 * matching argument with the library default, and the trailing Object parameter is ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * Static entry points that forward each call unchanged to Kotlin's CollectionsKt or CollectionUtilsKt
 * and return the helper's
 * result as is. No method here checks, copies or converts its arguments, so null handling, empty
 * input and mutability are whatever the target helper does.
 */
public final class LongArrayUtils {
    /**
     * Finishes a list builder obtained from createList or emptyMutableList and returns it as a
     * read-only list.
     */
    public static List asReadOnly(List anArray) {
        List result = CollectionsKt.build(anArray);
        return result;
    }

    /**
     * anInt is the builder's initial capacity, not a length, so the returned list starts empty.
     */
    public static List createList(int anInt) {
        List result = CollectionsKt.createListBuilder(anInt);
        return result;
    }

    public static List emptyList() {
        List result = CollectionsKt.emptyList();
        return result;
    }

    public static List listOfArray(Object... anArray) {
        List result = CollectionsKt.listOf(anArray);
        return result;
    }

    public static List listOfNotNull(Object... anArray) {
        List result = CollectionsKt.listOfNotNull(anArray);
        return result;
    }

    public static List listOfSingle(Object anObject) {
        List result = CollectionsKt.listOf(anObject);
        return result;
    }

    public static List mutableListOf(Object... anArray) {
        List result = CollectionsKt.mutableListOf(anArray);
        return result;
    }

    public static List reversedCopy(List anArray) {
        List result = CollectionsKt.reversed(anArray);
        return result;
    }

    /**
     * Returns the last anArray elements, so [1,2,3] with 2 gives [2,3]. A negative count throws
     * IllegalArgumentException.
     */
    public static List takeList(List aList, int anArray) {
        List result = CollectionsKt.takeLast(aList, anArray);
        return result;
    }

    public static List toList(Collection aList) {
        List result = CollectionsKt.toList(aList);
        return result;
    }

    public static List toMutableList(Iterable anArray) {
        List result = CollectionsKt.toMutableList(anArray);
        return result;
    }

    public static List emptyMutableList() {
        List result = CollectionsKt.createListBuilder();
        return result;
    }

    public static List plusAll(Collection aList, Iterable anArray) {
        List result = CollectionsKt.plus(aList, anArray);
        return result;
    }

    public static List plusElement(Collection aList, Object anArray) {
        List result = CollectionsKt.plus(aList, anArray);
        return result;
    }

    public static List sortedWith(Iterable aList, Comparator anArray) {
        List result = CollectionsKt.sortedWith(aList, anArray);
        return result;
    }

    public static List zipLists(Iterable aList, Iterable anArray) {
        List result = CollectionsKt.zip(aList, anArray);
        return result;
    }

    /**
     * Bits 2, 4, 8, 16, 32 and 64 restore, in turn, the separator ", ", an empty prefix, an empty
     * postfix, no limit (-1), the truncation marker "..." and no transform. Bit 1 changes nothing
     * here, and a mask of 126 takes every default.
     */
    public static Appendable joinTo(Iterable aString, Appendable anAppendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object anObject) {
        Appendable result = CollectionsKt.joinTo(aString, anAppendable, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix, (mask & 8) != 0 ? "" : postfix, (mask & 16) != 0 ? -1 : limit, (mask & 32) != 0 ? "..." : truncated, (mask & 64) != 0 ? null : transform);
        return result;
    }

    /**
     * Because of the unchecked cast, the elements must be mutually Comparable or the comparison
     * fails at run time. An empty iterable gives null.
     */
    public static Comparable maxOrNull(Iterable aList) {
        Comparable result = CollectionsKt.maxOrNull((Iterable<Comparable>) aList);
        return result;
    }

    /**
     * Wraps the iterable as a lazy Sequence, so the iterable is read only when the sequence is
     * iterated.
     */
    public static Sequence toIntRangeFrom(Iterable anIterable) {
        Sequence result = CollectionsKt.asSequence(anIterable);
        return result;
    }

    public static int[] toIntArray(Collection anArray) {
        int[] result = CollectionsKt.toIntArray(anArray);
        return result;
    }

    public static long[] toLongArray(Collection anArray) {
        long[] result = CollectionsKt.toLongArray(anArray);
        return result;
    }

    /**
     * Throws NoSuchElementException on an empty list, whereas firstOrNull returns null.
     */
    public static Object firstElement(List aList) {
        Object result = CollectionsKt.first(aList);
        return result;
    }

    public static Object lastElement(List aList) {
        Object result = CollectionsKt.last(aList);
        return result;
    }

    /**
     * Draws with Random.Default. An empty list throws NoSuchElementException.
     */
    public static Object randomElement(List aList) {
        Object result = CollectionsKt.random(aList, Random.Default);
        return result;
    }

    /**
     * Null when the iterable holds zero elements or more than one.
     */
    public static Object singleOrNull(Iterable aList) {
        Object result = CollectionsKt.singleOrNull(aList);
        return result;
    }

    /**
     * Uses the same scheme as joinTo shifted down one bit: 1 separator, 2 prefix, 4 postfix, 8
     * limit, 16 truncation marker, 32 transform. For example, mask 63 applied to [a,b,c] yields
     * "a, b, c".
     */
    public static String joinToString(Iterable aString, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object anObject) {
        String result = CollectionsKt.joinToString(aString, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
        return result;
    }

    public static Set toSet(Iterable anSet) {
        Set result = CollectionsKt.toSet(anSet);
        return result;
    }

    public static Set toSortedSet(Iterable anSet) {
        Set result = CollectionsKt.toSortedSet(anSet);
        return result;
    }

    public static boolean addAllArray(Collection aCollection, Object[] anObject) {
        boolean result = CollectionUtilsKt.addAllArray(aCollection, anObject);
        return result;
    }

    public static boolean addAllIterable(Collection aCollection, Iterable anArray) {
        boolean result = CollectionUtilsKt.addAllIterable(aCollection, anArray);
        return result;
    }

    public static boolean allMatch(Iterable aList, Function1 anObject) {
        boolean result = CollectionsKt.all(aList, anObject);
        return result;
    }

    public static boolean containsElement(Iterable anIterable, Object anObject) {
        boolean result = CollectionsKt.contains(anIterable, anObject);
        return result;
    }

    /**
     * Bit 2 starts the search at index 0 and bit 4 ends it at aList.size(); otherwise fromIndex
     * and aComparable2 bound the half-open range. The list must be sorted. A miss returns minus
     * the insertion point minus one, so 4 in [1,3,5] gives -3.
     */
    public static int binarySearchWithDefaults(List aList, Comparable aComparable, int fromIndex, int aComparable2, int mask, Object aList2) {
        int result = CollectionsKt.binarySearch(aList, aComparable, (mask & 2) != 0 ? 0 : fromIndex, (mask & 4) != 0 ? aList.size() : aComparable2);
        return result;
    }

    /**
     * The int is boxed and compared with equals, so only Integer elements can match. Returns -1
     * when absent.
     */
    public static int indexOfFirst(Iterable anIterable, int aList) {
        int result = CollectionsKt.indexOf(anIterable, aList);
        return result;
    }

    /**
     * Size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List aList) {
        int result = CollectionsKt.getLastIndex(aList);
        return result;
    }

    public static Object firstOrNull(List aList) {
        Object result = CollectionsKt.firstOrNull(aList);
        return result;
    }

    public static Object lastOrNull(List aList) {
        Object result = CollectionsKt.lastOrNull(aList);
        return result;
    }

    public static Object minOrNull(Iterable aCollection) {
        Object result = CollectionsKt.minOrNull((Iterable<Comparable>) aCollection);
        return result;
    }

    /**
     * Gives the valid indices 0..size-1. For an empty collection the range is 0..-1 and holds
     * nothing.
     */
    public static IntRange toIntRange(Collection aList) {
        IntRange result = CollectionsKt.getIndices(aList);
        return result;
    }

    /**
     * Returns nothing; any effect, including an exception, comes from CollectionsKt.
     */
    public static void shuffleStub() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Returns nothing; sorts the list in place.
     */
    public static void sortList(List aList) {
        CollectionsKt.sort(aList);
    }

    public static void throwOnEmpty() {
        CollectionsKt.throwCountOverflow();
    }

}
