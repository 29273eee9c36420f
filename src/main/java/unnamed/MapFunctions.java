/*
 * Static wrappers that forward each call unchanged to Kotlin's MapsKt helpers for building,
 * copying and sizing maps.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public final class MapFunctions {
    /**
     * Kotlin's toSingletonMap wraps a map holding exactly one entry as an immutable singleton map.
     */
    public static Map toSingletonMapOrSelf(Map map) {
        return MapsKt.toSingletonMap(map);
    }

    public static Map createMapWithCapacity(int expectedSize) {
        return MapsKt.createMapBuilder(expectedSize);
    }

    /**
     * Forwards to MapsKt, which sizes a map so expectedSize entries fit.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map emptyMap() {
        return MapsKt.emptyMap();
    }

    /**
     * Kotlin's mapOf keeps the later pair when two pairs share a key, and zero pairs give an empty
     * map.
     */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map toMap(Iterable iterable) {
        return MapsKt.toMap(iterable);
    }

    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }

    /**
     * Kotlin's toMap gives a read-only copy, and an empty input gives the shared empty map.
     */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
