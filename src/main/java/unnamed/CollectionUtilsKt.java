/*
 * Collection helpers for Kotlin-style callers: bulk add from an array or an iterable, removal at
 * the last index, and removal by predicate through the iterator. Every public method except
 * removeMatching rejects null arguments through Intrinsics before doing any work.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public class CollectionUtilsKt {
    public static <T> boolean addAllArray(Collection<? super T> collection, T[] tArr) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(tArr, "elements");
        return collection.addAll(ArrayUtils2.asList(tArr));
    }

    public static <T> boolean addAllIterable(Collection<? super T> collection, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // Starts false and turns true once any single add changes the collection. For example,
        // adding [a, b] to {a} returns true because b was new.
        boolean z = false;
        // Collections use the target's own addAll; other iterables are added one element at a
        // time.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            if (collection.add(it.next())) {
                z = true;
            }
        }
        return z;
    }

    public static <T> T removeRandom(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (!list.isEmpty()) {
            // Removes the element at the index lastIndex returns; an empty list throws
            // NoSuchElementException instead.
            return list.remove(LongArrayUtils.lastIndex(list));
        }
        throw new NoSuchElementException("List is empty.");
    }

    public static final <T> boolean removeMatching(Iterable<? extends T> iterable, Function1<? super T, Boolean> function1, boolean z) {
        Iterator<? extends T> it = iterable.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            // Removes each element whose predicate result equals z, so passing false removes the
            // non-matching ones. The iterable's iterator must support remove.
            if (function1.invoke(it.next()).booleanValue() == z) {
                it.remove();
                z2 = true;
            }
        }
        return z2;
    }

    public static <T> T removeRandomOrNull(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (list.isEmpty()) {
            // A null result is ambiguous if the list can hold null elements.
            return null;
        }
        return list.remove(LongArrayUtils.lastIndex(list));
    }

    public static <T> boolean removeWhere(Iterable<? extends T> iterable, Function1<? super T, Boolean> function1) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(function1, "predicate");
        // With true this removes the elements for which the predicate returns true, keeping
        // those that do not match.
        return removeMatching(iterable, function1, true);
    }
}
