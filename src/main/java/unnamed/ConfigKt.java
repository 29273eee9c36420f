/*
 * Thin static wrappers that read JVM system properties through the systemProp overloads of
 * kotlinx.coroutines, passing key, default and bounds through unchanged. The two *Default variants
 * may first swap in fixed bounds chosen by bits of an int mask.
 */
package unnamed;

public final class ConfigKt {

    public static final int getIntDefault() {
        return EnvUtils2.getAvailableProcessors();
    }

    public static final int clampInt(String key, int defaultValue, int min, int max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, defaultValue, min, max);
    }

    public static final long clampLong(String key, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, defaultValue, min, max);
    }

    public static final String readString(String key) {
        return EnvUtils2.getSystemProperty(key);
    }

    public static final boolean readBoolean(String key, boolean defaultValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, defaultValue);
    }

    public static final String pickString(String explicitKey, String legacyKey) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(explicitKey, legacyKey);
    }

    public static int clampIntDefault(
            String key,
            int defaultValue,
            int min,
            int max,
            int minDefault,
            Object maxDefault
    ) {
        // Bit 4 of minDefault replaces min with 1 and bit 8 replaces max with Integer.MAX_VALUE.
        // For example, minDefault 12 reads key with bounds 1..Integer.MAX_VALUE, while 0 keeps the
        // given min and max.
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, defaultValue, (minDefault & 4) != 0 ? 1 : min, (minDefault & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    public static long clampLongDefault(
            String key,
            long defaultValue,
            long min,
            long max,
            int mask,
            Object marker
    ) {
        // Same mask rule as the int variant, with 1L and Long.MAX_VALUE as the replacements.
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, defaultValue, (mask & 4) != 0 ? 1L : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
    }
}
