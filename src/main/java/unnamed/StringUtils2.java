/*
 * Builds a string of count copies of the input using one presized StringBuilder. A count of 0 or
 * an empty input gives an empty string, and a count of 1 returns the input itself.
 */
package unnamed;

public final class StringUtils2 {
    public static String repeat(String string, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count is negative: " + count);
        } else if (count == 0 || string.length() == 0) {
            return "";
        } else {
            if (count == 1) {
                return string;
            }
            // Guards against int overflow of length times count. Length 3 and count 4 give
            // capacity 12, while a product above Integer.MAX_VALUE throws instead.
            if (string.length() <= Integer.MAX_VALUE / count) {
                StringBuilder builder = new StringBuilder(string.length() * count);
                for (int i = 0; i < count; i++) {
                    builder.append(string);
                }
                return builder.toString();
            }
            throw new OutOfMemoryError("Repeating " + string.length() + " bytes String " + count + " times will produce a String exceeding maximum size.");
        }
    }
}
