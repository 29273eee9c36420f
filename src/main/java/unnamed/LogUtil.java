/*
 * Formats tagged key/value log lines behind a static enabled switch.
 */
package unnamed;

public class LogUtil {
    public static boolean enabled;

    public static String formatPair(Object k, Object v) {
        final Object k1 = k == null ? "" : k;
        final Object v1 = v == null ? "" : v;
        return String.format("%s:%s", k1, v1);
    }

    /**
     * Builds "[tag] k1:v1,k2:v2", with "-" for a null tag and "" for a null key or value. An odd
     * trailing argument is appended raw, so ("net", "a", 1, "b", null, "x") gives "[net]
     * a:1,b:,x".
     */
    public static String formatMessage(String tag, Object... args) {
        // Both inputs null yield an empty string rather than a bare tag.
        if (tag == null && args == null) return "";
        final StringBuilder log = new StringBuilder();
        log.append(String.format("[%s] ", tag == null ? "-" : tag));
        if (args != null) {
            final int max = args.length;
            int i = 0;
            while (i + 1 < args.length) {
                log.append(formatPair(args[i], args[i + 1]));
                if (i + 1 < max - 1) {
                    log.append(",");
                }
                i += 2;
            }
            if (i == args.length - 1) {
                log.append(args[i]);
            }
        }
        return log.toString();
    }

    public static void log(String tag, Object... args) {
        if (!enabled) return;
        final String msg = formatMessage(tag, args);
    }
}
