package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public class SetUtils extends CollectionsBase {
    public static <T> Set<T> emptySet() {
        EmptySet emptySet = EmptySet.INSTANCE;
        return (Set) emptySet;
    }

    /**
     * An empty set becomes the factory's empty set and one element becomes a single-element set;
     * larger sets are returned as they are.
     */
    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        az.OooO0o0(set, "<this>");
        int size = set.size();
        set = size != 0 ? size != 1 ? set : SetFactory.OooO0OO(set.iterator().next()) : SetFactory.OooO0Oo();
        return (Set) set;
    }
}
