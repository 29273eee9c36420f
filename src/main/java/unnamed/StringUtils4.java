/*
 * String helpers: a hand-rolled hash, a line-break pattern and a null-or-empty check.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils4 {
    public static int javaHashCode(String str) {
        int hash = 0;
        int length = str.length();
        if (length > 0) {
            char[] charArray = str.toCharArray();
            for (char c : charArray) {
                // Same recurrence as String.hashCode with int overflow wrapping, e.g. "ab" gives
                // 97*31+98 = 3105; null input throws at length().
                hash = (hash * 31) + c;
            }
        }
        return hash;
    }

    public static final Pattern LINE_BREAK_PATTERN = Pattern.compile("([\t\r\n])+");

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
