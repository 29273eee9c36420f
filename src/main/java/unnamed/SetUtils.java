/*
 * Helpers returning Kotlin read-only sets typed to the caller's element type.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public class SetUtils {
    public static <T> Set<T> emptySet() {
        EmptySet emptySet = EmptySet.INSTANCE;
        return (Set) emptySet;
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        int size = set.size();
        // Size 0 gives emptySet(), size 1 gives a new setOf holding that element (e.g. {7} becomes
        // setOf(7)), and larger sets are returned unchanged.
        set = size != 0 ? size != 1 ? set : SetsKt.setOf(set.iterator().next()) : SetsKt.emptySet();
        return (Set) set;
    }
}
