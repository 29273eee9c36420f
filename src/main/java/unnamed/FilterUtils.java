/*
 * Holds two shared content filters and a key formatter, while matchesAny reports whether a URL
 * passes at least one filter.
 */
package unnamed;

public class FilterUtils {
    public static final ContentFilter NONE_MATCHER = new ContentFilter();
    public static final ContentFilter ALL_MATCHER = new ContentFilter();

    public static String formatKey(String kid, String keyID) {
        return String.format("%s-%s", kid, StringEncoder.encode(keyID, kid));
    }

    public static ContentFilter getNoneMatcher() {
        return NONE_MATCHER;
    }

    public static ContentFilter getAllMatcher() {
        return ALL_MATCHER;
    }

    public static boolean matchesAny(String url, ContentFilter[] filters) {
        boolean matches = false;
        // A null or empty URL counts as matched before the filters are checked, so it returns true
        // even when the filter array is null.
        if (url == null || url.length() == 0) {
            return true;
        }
        // With no filters there is nothing to match, so the result is false.
        if (filters == null || filters.length == 0) {
            return false;
        }
        for (ContentFilter filter : filters) {
            matches = filter.matches(url);
            if (matches) {
                break;
            }
        }
        return matches;
    }
}
