package unnamed;

import java.util.Map;

public class MapUtils {

    /**
     * Checks if a map is null or empty.
     *
     * @param map a map to check
     * @return true if map is null or empty
     */
    public static <K, V> boolean isNullOrEmpty(Map<K, V> map) {
        // The short-circuit keeps isEmpty from being called on a null map.
        return map == null || map.isEmpty();
    }
}
