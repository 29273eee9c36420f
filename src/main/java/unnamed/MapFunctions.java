package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MapFunctions extends BaseMapFunctions {
    public static Map toSingletonMapOrSelf(Map map) {
        return JvmMapFunctions.toSingletonMapOrSelf(map);
    }

    public static Map createMapWithCapacity(int expectedSize) {
        return JvmMapFunctions.createMapWithCapacity(expectedSize);
    }

    /**
     * Forwards to JvmMapFunctions, which sizes a map so expectedSize entries fit.
     */
    public static int mapCapacity(int expectedSize) {
        return JvmMapFunctions.mapCapacity(expectedSize);
    }

    public static Map emptyMap() {
        return kotlin.collections.OooO0O0.OooO0o();
    }

    public static Map mapOf(Pair... pairs) {
        return kotlin.collections.OooO0O0.OooO0oO(pairs);
    }

    public static Map toMap(Iterable iterable) {
        return kotlin.collections.OooO0O0.OooOO0O(iterable);
    }

    public static Map toMutableMap(Map map) {
        return kotlin.collections.OooO0O0.OooOOO(map);
    }

    public static Map toMap(Map map) {
        return kotlin.collections.OooO0O0.OooOOO0(map);
    }
}
