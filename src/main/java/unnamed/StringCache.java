/*
 * Process-wide string cache in which each entry expires 24 hours after its last put. Expired
 * entries are removed lazily, when a read finds them.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StringCache {
    public static final Map<String, CacheEntry> CACHE = new ConcurrentHashMap<String, CacheEntry>();

    public static String get(String key) {
        String str;
        Map<String, CacheEntry> map = CACHE;
        if (map == null) {
            return null;
        }
        CacheEntry c = map.get(key);
        if (c == null) {
            return null;
        }
        // An entry is served only while its age is below its ttl. For example, after a put at time
        // 0, a get at 86399999 ms returns the value, while a get at 86400000 ms removes the entry
        // and returns null.
        if (System.currentTimeMillis() - c.timestamp < c.ttl && (str = c.value) != null) {
            return str;
        }
        map.remove(key);
        return null;
    }

    public static void put(String key, String value) {
        if (value == null) {
            // Null values are stored as an empty string, so get returns "" for them rather than
            // treating them as missing.
            value = "";
        }
        Map<String, CacheEntry> map = CACHE;
        // Writing to an existing key reuses its entry object and restarts its 24-hour window.
        CacheEntry c = map.get(key);
        if (c == null) {
            c = new CacheEntry();
        }
        c.value = value;
        c.ttl = 86400000L; // 24 hours
        c.timestamp = System.currentTimeMillis();
        map.put(key, c);
    }

    public static final class CacheEntry {
        public String value;
        public long timestamp;
        public long ttl;
    }
}
