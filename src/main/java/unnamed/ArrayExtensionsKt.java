/*
 * Java versions of Kotlin array extensions for searching, null filtering, single-element access
 * and list conversion. Each method first rejects a null receiver through
 * Intrinsics.checkNotNullParameter. contains builds on indexOf, filterNotNull builds on
 * filterNotNullTo, and toList hands off to LongArrayUtils and ArrayUtils2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class ArrayExtensionsKt {
    /**
     * True when indexOf finds the element, so a null element matches any null slot.
     */
    public static <T> boolean contains(T[] $this$contains, T element) {
        Intrinsics.checkNotNullParameter($this$contains, "<this>");
        return indexOf($this$contains, element) >= 0;
    }

    public static boolean contains(int[] $this$contains, int element) {
        Intrinsics.checkNotNullParameter($this$contains, "<this>");
        return indexOf($this$contains, element) >= 0;
    }

    /**
     * An out-of-range index, whether negative or above ArrayUtils2.getLastIndex, gives null
     * instead of an exception; a null stored at a valid index looks the same.
     */
    public static <T> T getOrNull(T[] $this$getOrNull, int index) {
        Intrinsics.checkNotNullParameter($this$getOrNull, "<this>");
        if (index >= 0 && index <= ArrayUtils2.getLastIndex($this$getOrNull)) {
            return $this$getOrNull[index];
        } else {
            return null;
        }
    }

    /**
     * Appends the non-null elements to the destination without clearing it, so existing contents
     * stay in front, and returns that same collection.
     */
    public static final <C extends Collection<? super T>,T> C filterNotNullTo(T[] $this$filterNotNullTo, C c) {
        Intrinsics.checkNotNullParameter($this$filterNotNullTo, "<this>");
        Intrinsics.checkNotNullParameter(c, "destination");
        for(T element : $this$filterNotNullTo) {
            if (element != null) {
                c.add(element);
            }
        }
        return c;
    }

    /**
     * A null element is matched by the first null slot and anything else by Intrinsics.areEqual;
     * for [a, null, b] a search for null gives 1, and an absent value gives -1.
     */
    public static final <T> int indexOf(T[] $this$indexOf, T element) {
        Intrinsics.checkNotNullParameter($this$indexOf, "<this>");
        if (element == null) {
            int i = 0;
            for(int length = $this$indexOf.length; i < length; ++i) {
                if ($this$indexOf[i] != null) {

                } else {
                    return i;
                }
            }
        } else {
            int i = 0;
            for(int length = $this$indexOf.length; i < length; ++i) {
                if (Intrinsics.areEqual(element, $this$indexOf[i])){
                    return i;
                }
            }
        }
        return -1;
    }

    public static final int indexOf( int[] $this$indexOf, int element) {
        Intrinsics.checkNotNullParameter($this$indexOf, "<this>");
        int i = 0;
        for(int length = $this$indexOf.length; i < length; ++i) {
            if (element == $this$indexOf[i]) {
                return i;
            }
        }

        return -1;
    }

    public static <T> List<T> filterNotNull(T[] $this$filterNotNull) {
        Intrinsics.checkNotNullParameter($this$filterNotNull, "<this>");
        return filterNotNullTo($this$filterNotNull, new ArrayList<>());
    }

    /**
     * Boxes each int into an ArrayList presized to the array length, keeping the order.
     */
    public static  List<Integer> toIntegerList( int[] $this$toList) {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        Collection collection =  new ArrayList<Integer>($this$toList.length);
        int i = 0;
        for(int length = $this$toList.length; i < length; ++i) {
            int value = $this$toList[i];
            collection.add(value);
        }

        return (List)collection;
    }

    public static <T> List<T> toMutableList( T[] $this$toMutableList) {
        Intrinsics.checkNotNullParameter($this$toMutableList, "<this>");
        // The ArrayList constructor copies the wrapped array, so later changes to the list don't
        // reach the array.
        return new ArrayList<T>(CollectionsKt.asCollection($this$toMutableList));
    }

    /**
     * Gives null for zero elements, for two or more, and also for a single null element, so these
     * cases can't be told apart.
     */
    public static <T> T singleOrNull(T[] $this$singleOrNull) {
        Intrinsics.checkNotNullParameter($this$singleOrNull, "<this>");
        return $this$singleOrNull.length == 1 ? $this$singleOrNull[0]: null;
    }

    public static <T> int getLastIndex(T[] $this$lastIndex) {
        Intrinsics.checkNotNullParameter($this$lastIndex, "<this>");
        // An empty array gives -1.
        return $this$lastIndex.length - 1;
    }

    /**
     * Unlike singleOrNull, this throws: NoSuchElementException when empty and
     * IllegalArgumentException for two or more chars.
     */
    public static char single(char[] $this$single) {
        Intrinsics.checkNotNullParameter($this$single, "<this>");
        switch($this$single.length) {
            case 0:
                throw new NoSuchElementException("Array is empty.");
            case 1:
                return $this$single[0];
            default:
                throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    /**
     * Lengths 0 and 1 go to LongArrayUtils helpers; longer arrays go through
     * ArrayUtils2.toMutableList and are cast to List.
     */
    public static <T> List<T> toList( T[] $this$toList) {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        switch($this$toList.length) {
            case 0:
                return LongArrayUtils.emptyList();
            case 1:
                return LongArrayUtils.listOfSingle($this$toList[0]);
            default:
                return (List)ArrayUtils2.toMutableList($this$toList);
        }
    }
}
