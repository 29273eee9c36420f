/*
 * Builds a new insertion-ordered set containing a set's elements followed by those of an iterable;
 * duplicates keep their first position.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class SetsPlusKt extends SetUtils {
    public static <T> Set<T> plusElements(Set<? extends T> plusElements, Iterable<? extends T> elements) {
        Number knownSize = kotlin.collections.CollectionsKt.collectionSizeOrNull(elements);
        // If the iterable's size is known, the capacity is the sum of both sizes, e.g. 3 and 4
        // give 7. Otherwise it is twice the set's size.
        int size = knownSize != null ? plusElements.size() + knownSize.intValue() : plusElements.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(size));
        linkedHashSet.addAll(plusElements);
        LongArrayUtils.addAllIterable(linkedHashSet, elements);
        return linkedHashSet;
    }
}
